/*
 * Launches the dashboard the way a launcher does and checks what its taps do to the Unity Ads and
 * GeneralSDK stubs: the placements recorded as shown, the shared ad counter, the next screen
 * started, the exit dialog and the premium button. AppTest's reset makes every list and count read
 * here start empty or at zero.
 */
package com.solmevia.ludotimelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.generalflow.bridge.GeneralSDK;
import com.solmevia.ludotimelive.AppTest;
import com.solmevia.ludotimelive.R;
import com.solmevia.ludotimelive.StartApp;
import com.solmevia.ludotimelive.utilities.AppUtility;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class MainDashBoardActivityTest extends AppTest {

    @Test
    public void launcherOpensDashboardThatSetsUpAdsAndShowsBanner() throws Exception {
        Activity activity = StartApp.launch();

        assertTrue(activity instanceof MainDashBoardActivity);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The stub only becomes initialized through initialize(), so this passes only if the
        // dashboard's start-up called it.
        assertTrue(UnityAds.isInitialized());
        LinearLayout ads = activity.findViewById(R.id.layoutAdsView);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void playShowsFullScreenAdWithoutCountingAndOpensModePicker() throws Exception {
        Activity activity = StartApp.launch();

        activity.findViewById(R.id.playRel).performClick();

        assertEquals(Collections.singletonList(AppUtility.UNITY_REWARDED_ID), UnityAds.getShownPlacements());
        // The counter stays at 0, so the ad on Play is shown outside the count that the mode
        // picker screens share.
        assertEquals(0, AppUtility.UNITY_ADS_COUNT);
        // getNextStartedActivity gives the intent the tap asked to start, without running that
        // activity.
        assertEquals(DashBoardPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitDialogYesFinishesAndNoStays() throws Exception {
        assertFalse(answerExitDialog(DialogInterface.BUTTON_NEGATIVE).isFinishing());
        assertTrue(answerExitDialog(DialogInterface.BUTTON_POSITIVE).isFinishing());
    }

    private static Activity answerExitDialog(int button) throws Exception {
        Activity activity = StartApp.launch();
        activity.findViewById(R.id.exitRel).performClick();
        // Runs whatever is queued on the main looper, so the dialog is showing before it is
        // fetched. The second idle does the same after the button click.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void premiumTapAnswersUnpaidAndLeavesAdsOn() throws Exception {
        Activity activity = StartApp.launch();

        activity.findViewById(R.id.btnPremium).performClick();

        // The GeneralBaseActivity stub answers every purchase as unpaid with this toast. Premium
        // therefore stays off, and Play still records one ad.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("did not go through"));
        assertTrue(GeneralSDK.getInstance().shouldShowAds());
        activity.findViewById(R.id.playRel).performClick();
        assertEquals(1, UnityAds.getShownPlacements().size());
    }

    @Test
    public void premiumUserGetsNoAdSetUpBannerOrFullScreenAd() throws Exception {
        // Set before launch, so the dashboard already sees premium while it is being created.
        GeneralSDK.getInstance().setPremiumForTest(true);
        Activity activity = StartApp.launch();

        activity.findViewById(R.id.playRel).performClick();

        // With premium on, the stub is expected never to be initialized, no banner to be added and
        // no placement to be shown.
        assertFalse(UnityAds.isInitialized());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.layoutAdsView)).getChildCount());
        assertTrue(UnityAds.getShownPlacements().isEmpty());
    }
}
