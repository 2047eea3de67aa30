/*
 * Checks that StaticVariables.initDataSoundPool fills the shared soundUtil with a SoundPool
 * holding the five raw samples. It also checks that playSound(5, 0) plays only the success sample,
 * scaled by the music stream's volume.
 */
package com.solmevia.ludotimelive.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;

import com.solmevia.ludotimelive.AppTest;
import com.solmevia.ludotimelive.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

public class SoundTest extends AppTest {

    @Test
    public void soundPoolLoadsFiveSamplesAndPlaysTheKeysSampleAtMusicVolume() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Half volume uses integer division: if the maximum were 15, the level would be 7 and the
        // expected volume 7/15, about 0.467.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        int[] sounds = {R.raw.tictic, R.raw.toctoc, R.raw.drop_cookies, R.raw.ladup_cookies, R.raw.success};
        for (int sound : sounds) {
            // Confirms each raw sample is packaged and non-empty. Try-with-resources closes each
            // descriptor.
            try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(sound)) {
                assertTrue(fd.getLength() > 0);
            }
        }
        // Cleared so that a true value later can only come from the load callback.
        StaticVariables.loaded = false;

        StaticVariables.initDataSoundPool(context);
        ShadowSoundPool pool = shadowOf(StaticVariables.soundUtil.mSoundPoolData);
        // Fires the pool's load-complete listener for the success sample as a successful load.
        pool.notifyResourceLoaded(R.raw.success, true);
        StaticVariables.soundUtil.playSound(5, 0);

        assertTrue(StaticVariables.loaded);
        for (int i = 0; i < sounds.length - 1; i++) {
            assertFalse(pool.wasResourcePlayed(sounds[i]));
        }
        List<ShadowSoundPool.Playback> plays = pool.getResourcePlaybacks(R.raw.success);
        assertEquals(1, plays.size());
        assertEquals((float) (max / 2) / max, plays.get(0).leftVolume, 0.0001f);
    }
}
