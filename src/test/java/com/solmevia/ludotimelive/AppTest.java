/*
 * Base for the app's Robolectric tests. Subclasses inherit the @Before reset, which JUnit runs
 * ahead of each of their tests.
 */
package com.solmevia.ludotimelive;

import com.generalflow.bridge.GeneralSDK;
import com.solmevia.ludotimelive.utilities.AppUtility;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad counter and the SDK stand-ins are static: each test starts from a fresh process's state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetStaticState() {
        AppUtility.UNITY_ADS_COUNT = 0;
        UnityAds.reset();
        // GeneralSDK keeps one instance, so without this a premium flag set by one test would
        // carry over into the next.
        GeneralSDK.getInstance().setPremiumForTest(false);
    }
}
