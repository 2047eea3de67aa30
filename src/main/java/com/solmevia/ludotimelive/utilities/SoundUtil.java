/*
 * Plays preloaded SoundPool samples, looked up by key, at a volume scaled to the music stream's
 * current level.
 */
package com.solmevia.ludotimelive.utilities;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundUtil {

    SoundPool mSoundPoolData;
    HashMap<Integer, Integer> mSoundMapData;
    AudioManager mgrData;

    /**
     * loop is passed straight to SoundPool: 0 plays once, -1 repeats until stopped.
     */
    public void playSound(int soundKey, final int loop) {
        float streamVolume = mgrData.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Float division: a stream volume of 5 with a maximum of 15 gives 0.333 for both channels.
        float normVolume = streamVolume / mgrData.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is read before this check, so mgrData must be non-null even when the pool is
        // null.
        if (mSoundPoolData != null) {
            // soundKey must be a key in the map (1–5 from StaticVariables); an absent key unboxes
            // null and throws.
            mSoundPoolData.play(mSoundMapData.get(soundKey), normVolume,
                    normVolume, 1, loop, 1.0f);
        }
    }

    public SoundUtil(SoundPool mSoundPoolData, HashMap<Integer, Integer> mSoundMapData, AudioManager mgrData) {
        this.mSoundPoolData = mSoundPoolData;
        this.mSoundMapData = mSoundMapData;
        this.mgrData = mgrData;
    }
}
