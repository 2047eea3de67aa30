/*
 * Checks the mode picker and the four game screens: which screen each picker button opens, the ad
 * counter shared by picker taps and game-screen Back presses, and what each game screen sets up
 * when created. Screens are built directly with Robolectric. Only tests that first call
 * StartApp.launch have the Unity Ads stub initialized, and that decides whether banners load and
 * ads are recorded.
 */
package com.solmevia.ludotimelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.solmevia.ludotimelive.AppTest;
import com.solmevia.ludotimelive.R;
import com.solmevia.ludotimelive.StartApp;
import com.solmevia.ludotimelive.utilities.AppUtility;
import com.solmevia.ludotimelive.utilities.StaticVariables;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class ModeScreensTest extends AppTest {

    /**
     * The order matters: index i pairs with the i-th picker button and with the i-th play flag in
     * the tests below.
     */
    private static final List<Class<? extends Activity>> GAME_SCREENS = Arrays.asList(
            MultiPlayerActivity.class, DataVsComPlayerActivity.class,
            TwoPlayerActivity.class, DataVsCompTwoPlayerActivity.class);

    private static DashBoardPlayerActivity openModePicker() {
        return Robolectric.buildActivity(DashBoardPlayerActivity.class).setup().get();
    }

    private static void assertOpens(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // taps. When nothing was started it gives null and this throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modePickerButtonsOpenTheirScreens() {
        DashBoardPlayerActivity picker = openModePicker();
        int[] buttons = {R.id.btnLudoMultiPlayerData, R.id.btnLudoVsCompData,
                R.id.btnLudoTwoPlayerData, R.id.btnLudoVsCompTwoPlayerData};

        for (int i = 0; i < buttons.length; i++) {
            picker.findViewById(buttons[i]).performClick();
            assertOpens(picker, GAME_SCREENS.get(i));
        }
    }

    @Test
    public void everySecondCountShowsFullScreenAdAndTwoPlayerDoesNotCount() throws Exception {
        // Launching the dashboard initializes the Unity Ads stub, so the ads asked for here are
        // recorded.
        StartApp.launch();
        DashBoardPlayerActivity picker = openModePicker();

        // Expected trace from a counter of 0: this tap counts 1, both two-player taps leave the
        // count alone, and the vs-computer tap reaches 2, shows one ad and puts the counter back
        // to 0.
        picker.findViewById(R.id.btnLudoMultiPlayerData).performClick();
        picker.findViewById(R.id.btnLudoTwoPlayerData).performClick();
        picker.findViewById(R.id.btnLudoTwoPlayerData).performClick();
        assertTrue(UnityAds.getShownPlacements().isEmpty());
        picker.findViewById(R.id.btnLudoVsCompData).performClick();
        assertEquals(1, UnityAds.getShownPlacements().size());
        assertEquals(0, AppUtility.UNITY_ADS_COUNT);

        // A game screen's Back press and a picker tap share the count.
        Robolectric.buildActivity(MultiPlayerActivity.class).setup().get().onBackPressed();
        // The Back press above counted 1, so this tap is the second count and adds the second
        // recorded ad.
        picker.findViewById(R.id.btnLudoVsCompTwoPlayerData).performClick();
        assertEquals(2, UnityAds.getShownPlacements().size());
    }

    @Test
    public void gameScreensLoadSoundsShowBannerSetPlayFlagAndCountBackPress() throws Exception {
        StartApp.launch();
        List<Supplier<Boolean>> playFlags = Arrays.asList(() -> MultiPlayerActivity.isPlayData,
                () -> DataVsComPlayerActivity.isPlayData, () -> TwoPlayerActivity.isPlayData,
                () -> DataVsCompTwoPlayerActivity.isPlayData);

        for (int i = 0; i < GAME_SCREENS.size(); i++) {
            // Cleared so that the not-null check proves this screen loaded the sounds.
            StaticVariables.soundUtil = null;
            // Preset to 1 so that the Back press below is the second count and shows an ad. After
            // screen i, the list therefore holds i + 1 ads.
            AppUtility.UNITY_ADS_COUNT = 1;
            Activity screen = Robolectric.buildActivity(GAME_SCREENS.get(i)).setup().get();

            assertNotNull(StaticVariables.soundUtil);
            assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
            assertTrue(((LinearLayout) screen.findViewById(R.id.layoutAdsView)).getChildAt(0) instanceof BannerView);
            assertEquals(Boolean.TRUE, playFlags.get(i).get());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertEquals(i + 1, UnityAds.getShownPlacements().size());
        }
    }

    @Test
    public void screensOpenedBeforeAdsAreReadyHideTheirAdsRow() {
        // StartApp.launch is not called here, so the Unity Ads stub is uninitialized, the banner
        // fails to load and the row is expected to be GONE.
        assertEquals(View.GONE, openModePicker().findViewById(R.id.layoutAdsView).getVisibility());
        for (Class<? extends Activity> screen : GAME_SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(View.GONE, activity.findViewById(R.id.layoutAdsView).getVisibility());
        }
    }
}
