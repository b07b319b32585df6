/*
 * Keeps one process-wide SoundPool with the three game effects. They are loaded on the first from
 * call, using that call's context, and looked up by their raw resource id. play reads the "sound"
 * preference, on by default, on every call, so a change applies to the next sound.
 */
package com.norratix.damamaroca.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.norratix.damamaroca.R;
import com.norratix.damamaroca.util.Prefs;

/**
 * Plays the short game sounds, unless the settings screen's sound switch is off.
 */
public class EffectPlayer {
    public static final int EFFECT_LHAJJ = R.raw.lhajj;
    public static final int EFFECT_ROBOT_1 = R.raw.robot1;
    public static final int EFFECT_ROBOT_2 = R.raw.robot2;

    private static EffectPlayer instance;

    /**
     * At most 3 streams play at once.
     */
    private final SoundPool soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    private final SparseIntArray sounds = new SparseIntArray();

    public static synchronized EffectPlayer from(Context context) {
        if (instance == null) {
            instance = new EffectPlayer();
            for (int effect : new int[]{EFFECT_LHAJJ, EFFECT_ROBOT_1, EFFECT_ROBOT_2})
                instance.sounds.put(effect, instance.soundPool.load(context, effect, 1));
        }
        return instance;
    }

    public void play(Context context, int effect) {
        if (Prefs.load(context, "sound", true))
            soundPool.play(sounds.get(effect), 1, 1, 0, 0, 1);
    }
}
