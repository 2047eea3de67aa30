/*
 * Shows the mode-selection screen full screen, with four tappable panels that each open a game
 * screen and an optional banner ad. onCreate loads sounds, removes the title and status bar,
 * inflates the layout, attaches one listener class to each panel, and then decides about the
 * banner. Three of the four panels call showInterstitial before starting their screen. That method
 * shares the static AppUtility.UNITY_ADS_COUNT with the game screens, so taps here and back
 * presses there count toward the same every-second-call ad.
 */
package com.solmevia.ludotimelive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;
import com.solmevia.ludotimelive.R;
import com.solmevia.ludotimelive.utilities.AppUtility;
import com.solmevia.ludotimelive.utilities.StaticVariables;

public class DashBoardPlayerActivity extends Activity {
    LinearLayout layoutAdsView;
    RelativeLayout btnLudoMultiPlayerData, btnLudoVsCompData, btnLudoTwoPlayerData, btnLudoVsCompTwoPlayerData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticVariables.initDataSoundPool(getApplicationContext());
        // This must run before setContentView below, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Android 11 and later hide the status bar through the insets controller, and older
        // versions use the full-screen window flag. If the controller is null, the bar stays
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            //noinspection deprecation
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_dash_board_player);

        btnLudoMultiPlayerData = findViewById(R.id.btnLudoMultiPlayerData);
        btnLudoMultiPlayerData.setOnClickListener(new MultiPlayerClickListener());

        btnLudoVsCompData = findViewById(R.id.btnLudoVsCompData);
        btnLudoVsCompData.setOnClickListener(new DataVsComPlayerClickListener());

        btnLudoTwoPlayerData = findViewById(R.id.btnLudoTwoPlayerData);
        btnLudoTwoPlayerData.setOnClickListener(new TwoPlayerClickListener());

        btnLudoVsCompTwoPlayerData = findViewById(R.id.btnLudoVsCompTwoPlayerData);
        btnLudoVsCompTwoPlayerData.setOnClickListener(new DataVsCompTwoPlayerClickListener());

        layoutAdsView = findViewById(R.id.layoutAdsView);
        showBanner();
    }

    private void showBanner() {
        // The banner loads only if its placement is already ready. Otherwise the container is set
        // to GONE so it leaves no empty strip, and this screen never checks again.
        if (UnityAds.isReady(AppUtility.UNITY_BANNER_ID)) {
            AppUtility.loadBanner(DashBoardPlayerActivity.this, layoutAdsView);
        } else {
            layoutAdsView.setVisibility(View.GONE);
        }
    }

    class MultiPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showInterstitial();
            startActivity(new Intent(DashBoardPlayerActivity.this, MultiPlayerActivity.class));
        }
    }

    class DataVsComPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showInterstitial();
            startActivity(new Intent(DashBoardPlayerActivity.this, DataVsComPlayerActivity.class));
        }
    }

    class TwoPlayerClickListener implements View.OnClickListener {
        /**
         * Unlike the other three panels, this one opens its screen without calling
         * showInterstitial, so it does not advance the shared ad counter.
         */
        @Override
        public void onClick(View v) {
            startActivity(new Intent(DashBoardPlayerActivity.this, TwoPlayerActivity.class));
        }
    }

    class DataVsCompTwoPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showInterstitial();
            startActivity(new Intent(DashBoardPlayerActivity.this, DataVsCompTwoPlayerActivity.class));
        }
    }

    // Shows a full-screen ad on every second call
    private void showInterstitial() {
        // Starting at 0, one tap makes the counter 1 and shows no ad. The next counted action here
        // or on a game screen makes it 2, which shows the ad and resets the counter to 0.
        AppUtility.UNITY_ADS_COUNT++;
        if (AppUtility.UNITY_ADS_COUNT == 2) {
            AppUtility.showFullVideoAds(DashBoardPlayerActivity.this);
            AppUtility.UNITY_ADS_COUNT = 0;
        }
    }
}
