/*
 * Hosts the local two-player game screen full screen, with an optional banner, and sets the static
 * isPlayData flag to true after the layout is up. Leaving with back advances the shared
 * interstitial counter before the activity closes.
 */
package com.solmevia.ludotimelive.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.solmevia.ludotimelive.R;
import com.solmevia.ludotimelive.utilities.AppUtility;
import com.solmevia.ludotimelive.utilities.StaticVariables;

public class TwoPlayerActivity extends Activity {
    /**
     * This is static and boxed, so it is null before this class's first onCreate and true from
     * then on. No code here sets it to false.
     */
    public static Boolean isPlayData;
    LinearLayout layoutAdsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticVariables.initDataSoundPool(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            //noinspection deprecation
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_two_player);
        layoutAdsView = findViewById(R.id.layoutAdsView);
        showBanner();
        isPlayData = true;
    }

    @Override
    public void onBackPressed() {
        // The counter is bumped before super.onBackPressed finishes this screen. An ad appears
        // only when the count reaches exactly 2.
        showInterstitial();
        super.onBackPressed();
    }

    private void showBanner() {
        // The banner is requested only if its placement is ready at creation. Otherwise the
        // container is set to GONE and stays that way.
        if (UnityAds.isReady(AppUtility.UNITY_BANNER_ID)) {
            AppUtility.loadBanner(TwoPlayerActivity.this, layoutAdsView);
        } else {
            layoutAdsView.setVisibility(View.GONE);
        }
    }

    // Shows a full-screen ad on every second call
    private void showInterstitial() {
        AppUtility.UNITY_ADS_COUNT++;
        if (AppUtility.UNITY_ADS_COUNT == 2) {
            AppUtility.showFullVideoAds(TwoPlayerActivity.this);
            AppUtility.UNITY_ADS_COUNT = 0;
        }
    }
}
