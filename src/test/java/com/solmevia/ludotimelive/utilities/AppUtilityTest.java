/*
 * Calls AppUtility directly on a bare Activity and checks three things: which full-screen
 * placement is shown, how the banner row changes, and how the network check reads the connectivity
 * service. The ad tests move the Unity Ads stub from uninitialized to initialized and then turn
 * premium on, checking each state in turn.
 */
package com.solmevia.ludotimelive.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.generalflow.bridge.GeneralSDK;
import com.solmevia.ludotimelive.AppTest;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

public class AppUtilityTest extends AppTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fullScreenAdIsRewardedWhenReadyElseVideoAndNoneWhilePremium() {
        AppUtility.showFullVideoAds(activity);
        UnityAds.initialize(activity, AppUtility.UNITY_GAME_ID);
        AppUtility.showFullVideoAds(activity);
        GeneralSDK.getInstance().setPremiumForTest(true);
        AppUtility.showFullVideoAds(activity);

        // Traced: before initialize the rewarded placement is not ready, so the interstitial is
        // shown. After initialize the rewarded placement is shown. With premium on, nothing is
        // added.
        assertEquals(Arrays.asList(AppUtility.UNITY_INTERSTITIAL_ID, AppUtility.UNITY_REWARDED_ID),
                UnityAds.getShownPlacements());
    }

    @Test
    public void bannerHidesRowOnFailureBecomesOnlyChildWhenLoadedAndIsSkippedWhilePremium() {
        LinearLayout row = new LinearLayout(activity);
        View old = new View(activity);
        row.addView(old);

        // The stub is uninitialized, so the banner fails to load: the row is hidden and its old
        // child is kept.
        AppUtility.loadBanner(activity, row);
        assertEquals(View.GONE, row.getVisibility());
        assertSame(old, row.getChildAt(0));

        UnityAds.initialize(activity, AppUtility.UNITY_GAME_ID);
        // Now the banner loads, replaces the old child and makes the row visible again.
        AppUtility.loadBanner(activity, row);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(1, row.getChildCount());
        View banner = row.getChildAt(0);
        assertTrue(banner instanceof BannerView);

        GeneralSDK.getInstance().setPremiumForTest(true);
        AppUtility.loadBanner(activity, row);
        assertSame(banner, row.getChildAt(0));
    }

    @Test
    public void networkConnectionNeedsAConnectedActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network.
        assertTrue(AppUtility.isNetworkConnection(activity));

        // The arguments are detailed state, type, subtype, availability and state, giving an
        // available but disconnected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppUtility.isNetworkConnection(activity));

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppUtility.isNetworkConnection(activity));
    }
}
