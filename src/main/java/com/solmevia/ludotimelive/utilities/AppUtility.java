/*
 * Shows Unity Ads only when GeneralSDK's shouldShowAds allows it, and offers a connectivity check.
 * A full-screen ad prefers the rewarded placement and falls back to the interstitial one. A banner
 * is loaded into a caller-supplied LinearLayout, which is shown or hidden according to the load
 * result.
 */
package com.solmevia.ludotimelive.utilities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.generalflow.bridge.GeneralSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class AppUtility {

    public static final String UNITY_REWARDED_ID = "rewardedVideo";
    public static final String UNITY_INTERSTITIAL_ID = "video";
    public static final String UNITY_BANNER_ID = "banner";
    public static final String ADJUST_TOKEN = "YOUR_ADJUST_TOKEN";
    public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";// Enter your Game ID;
    public static final String END_POINT = "content.example";
    //Unity Ads----------------------------------------------------------------------
    public static int UNITY_ADS_COUNT = 0;

    /**
     * Does nothing when ads are disabled. Otherwise it shows the rewarded placement if it is
     * ready, and else shows the interstitial placement without checking whether that one is ready.
     */
    public static void showFullVideoAds(final Activity activity) {
        if (GeneralSDK.getInstance().shouldShowAds()) {
            if (UnityAds.isReady(UNITY_REWARDED_ID)) {
                UnityAds.show(activity, UNITY_REWARDED_ID);
            } else {
                UnityAds.show(activity, UNITY_INTERSTITIAL_ID);
            }
        }
    }

    public static void loadBanner(final Activity activity, final LinearLayout layoutAds) {
        if (GeneralSDK.getInstance().shouldShowAds()) {
            // The banner size is taken from the activity, so it adapts to the current screen.
            final BannerView view = new BannerView(activity, UNITY_BANNER_ID, UnityBannerSize.getDynamicSize(activity));
            view.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    // The container is cleared before the banner is added, so calling loadBanner
                    // again replaces the old banner instead of stacking a second one.
                    layoutAds.setVisibility(View.VISIBLE);
                    layoutAds.removeAllViews();
                    layoutAds.addView(view);
                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                    // Hides the whole container, so a failed load leaves no empty space in the
                    // layout.
                    layoutAds.setVisibility(View.GONE);
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            // Loading is asynchronous: the layout changes only in the listener callbacks, never in
            // this method.
            view.load();
        }
    }

    /**
     * Returns false when there is no active network, or when one exists but is not connected.
     */
    public static boolean isNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

}
