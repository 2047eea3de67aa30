package com.solmevia.ludotimelive.utilities;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.solmevia.ludotimelive.R;

import java.util.HashMap;

public class StaticVariables {

    public static SoundUtil soundUtil;
    public static boolean loadedDis = false;

    public static void initDataSoundPool(Context c) {
        SoundPool mSoundPoolD;

        // SoundPool.Builder exists only from API 21; older devices use the constructor bound to
        // the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSoundPoolD = new SoundPool.Builder()
                    .setMaxStreams(2).build();
        } else {
            mSoundPoolD = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        }

        HashMap<Integer, Integer> mSoundMapD = new HashMap<>();
        AudioManager mgrD = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);

        // Registered before any load so no completion event is missed.
        mSoundPoolD.setOnLoadCompleteListener(new LoadCompleteListener());

        if (mSoundPoolD != null) {
            // Keys 1–5 are what playSoundD expects; values are SoundPool sample IDs.
            mSoundMapD.put(1, mSoundPoolD.load(c, R.raw.tictic, 1));
            mSoundMapD.put(2, mSoundPoolD.load(c, R.raw.toctoc, 1));
            mSoundMapD.put(3, mSoundPoolD.load(c, R.raw.drop_cookies, 1));
            mSoundMapD.put(4, mSoundPoolD.load(c, R.raw.ladup_cookies, 1));
            mSoundMapD.put(5, mSoundPoolD.load(c, R.raw.success, 1));
        }

        // Each call replaces the shared instance with a new pool.
        soundUtil = new SoundUtil(mSoundPoolD, mSoundMapD, mgrD);

    }

    static class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Set by the first completed load of any sample, whatever its status.
            loadedDis = true;
        }
    }
}
