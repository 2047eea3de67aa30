/*
 * Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): no network and no real ads.
 * initialize marks it initialized and tells the listeners that a placement is ready, every
 * placement is ready once initialized, and show only records the placement it was asked for.
 */
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, SHOW_ERROR }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final List<String> shownPlacements = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId) {
        // Set at once in this stub, unlike Unity Ads, which initializes asynchronously.
        initialized = true;
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsReady("video");
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        // The placement id is ignored here, unlike Unity Ads, which answers per placement.
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        shownPlacements.add(placementId);
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /** The placements shown so far, oldest first. */
    public static List<String> getShownPlacements() {
        return shownPlacements;
    }

    /** Back to the state of a fresh process: not initialized, no listeners, nothing shown. */
    public static void reset() {
        initialized = false;
        listeners.clear();
        shownPlacements.clear();
    }
}
