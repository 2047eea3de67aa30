/*
 * Builds one shared SoundUtil from a two-stream SoundPool, five raw sounds and the audio service.
 * initDataSoundPool must run before soundUtil is used. Samples load asynchronously, and the
 * load-complete listener sets loaded.
 */
package com.solmevia.ludotimelive.utilities;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.solmevia.ludotimelive.R;

import java.util.HashMap;

public class StaticVariables {

    public static SoundUtil soundUtil;
    public static boolean loaded = false;

    public static void initDataSoundPool(Context c) {
        SoundPool soundPool;

        // API 21 and later use the builder; older devices use the music-stream constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2).build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        }

        HashMap<Integer, Integer> soundMap = new HashMap<>();
        AudioManager audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);

        // The listener is attached before any load starts, so no completion callback is missed.
        soundPool.setOnLoadCompleteListener(new LoadCompleteListener());

        if (soundPool != null) {
            // Keys 1–5 are what playSound expects; values are SoundPool sample IDs.
            soundMap.put(1, soundPool.load(c, R.raw.tictic, 1));
            soundMap.put(2, soundPool.load(c, R.raw.toctoc, 1));
            soundMap.put(3, soundPool.load(c, R.raw.drop_cookies, 1));
            soundMap.put(4, soundPool.load(c, R.raw.ladup_cookies, 1));
            soundMap.put(5, soundPool.load(c, R.raw.success, 1));
        }

        // Each call creates a new pool and replaces any earlier soundUtil.
        soundUtil = new SoundUtil(soundPool, soundMap, audioManager);

    }

    /**
     * Called once per sample that finishes loading. The flag becomes true on the first call and
     * stays true.
     */
    static class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            loaded = true;
        }
    }
}
