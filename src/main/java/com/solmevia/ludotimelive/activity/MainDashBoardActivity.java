/*
 * Runs the start screen: a play panel, an exit panel, a premium button passed to the base class,
 * and a banner slot. When GeneralSDK reports that ads should show, the activity registers as a
 * Unity Ads listener. It then either initializes the SDK and waits for onUnityAdsReady to place
 * the banner, or shows the banner at once if the SDK is already running. The play panel requests a
 * full-screen ad on every tap, without the shared counter that the other screens use.
 */
package com.solmevia.ludotimelive.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.generalflow.bridge.GeneralBaseActivity;
import com.generalflow.bridge.GeneralSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.solmevia.ludotimelive.R;
import com.solmevia.ludotimelive.utilities.AppUtility;

public class MainDashBoardActivity extends GeneralBaseActivity implements IUnityAdsListener {
    Button btnPremium;
    RelativeLayout exitRel;
    RelativeLayout startRel;
    LinearLayout layoutAdsView;

    @Override
    protected void manageButton() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is requested before setContentView, as Android requires.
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
        setContentView(R.layout.activity_main_dash_board);
        startRel = findViewById(R.id.playRel);
        exitRel = findViewById(R.id.exitRel);
        layoutAdsView = findViewById(R.id.layoutAdsView);
        btnPremium = findViewById(R.id.btnPremium);
        registerPButton(btnPremium);
        // Any exception from the ad check or the SDK setup is printed and swallowed, so the screen
        // still opens, just without ads.
        try {
            if (GeneralSDK.getInstance().shouldShowAds()) {
                UnityAds.addListener(this);
                // On a fresh start, the banner waits for the readiness callback. If the SDK is
                // already initialized, readiness may already be known, so the banner is tried now.
                if (!UnityAds.isInitialized()) {
                    UnityAds.initialize(this, AppUtility.UNITY_GAME_ID);
                } else {
                    showBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        startRel.setOnClickListener(v -> {
            showInterstitial();
            startActivity(new Intent(this, DashBoardPlayerActivity.class));
        });

        exitRel.setOnClickListener(v -> exitApp());
    }

    public void exitApp() {
        // Pressing Yes finishes only this activity. No has a null listener, so that button just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing App")
                .setMessage("Are you sure you want to exit this app?")
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }


    @Override
    public void onUnityAdsReady(String placementId) {
        showBanner();
    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

    }

    private void showBanner() {
        if (UnityAds.isReady(AppUtility.UNITY_BANNER_ID)) {
            AppUtility.loadBanner(MainDashBoardActivity.this, layoutAdsView);
        } else {
            layoutAdsView.setVisibility(View.GONE);
        }
    }

    private void showInterstitial() {
        // This shows the full-screen ad on every call and never touches
        // AppUtility.UNITY_ADS_COUNT.
        AppUtility.showFullVideoAds(MainDashBoardActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added again on every resume, whether or not shouldShowAds passed in
        // onCreate.
        UnityAds.addListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
