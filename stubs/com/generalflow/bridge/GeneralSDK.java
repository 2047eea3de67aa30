/*
 * Stand-in for the GeneralFlow ads-and-premium (billing) SDK, not rebuilt here. It answers
 * unpaid: nothing is premium, so ads are to be shown. Only a test's own call marks premium.
 */
package com.generalflow.bridge;

public final class GeneralSDK {

    private static final GeneralSDK INSTANCE = new GeneralSDK();

    private boolean premium;

    private GeneralSDK() {
    }

    public static GeneralSDK getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowAds() {
        return !premium;
    }

    /** For tests only: nothing in the app or in this stand-in calls it. */
    public void setPremiumForTest(boolean premium) {
        this.premium = premium;
    }
}
