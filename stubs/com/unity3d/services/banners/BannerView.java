/*
 * Stand-in for the Unity Ads banner (an ad service, not rebuilt here): an empty view of the
 * banner's size that reports loaded once the SDK stand-in is initialized, failed before that.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setMinimumWidth(size.getWidth());
        setMinimumHeight(size.getHeight());
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (UnityAds.isInitialized()) {
            // Reported synchronously inside load() in this stub, unlike the Unity Ads banner,
            // which reports later over the network.
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("Unity Ads is not initialized"));
        }
    }
}
