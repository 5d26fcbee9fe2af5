/*
 * Keeps one app-wide ringtone player. playAlarmRing always stops any earlier sound, starts the
 * alarm (or default ringtone) and arms an optional timeout on the main-thread handler.
 * stopAlarmRing, called directly or by that timeout, cancels the timeout and silences the sound.
 * isPlaying guards that listeners hear each start and each stop once.
 */
package com.ixnevo.smartwear.utils.ring;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Plays the phone's alarm sound when the watch looks for the phone, and stops it on request or
 * after the timeout. Listeners hear true when it starts and false when it stops.
 */
public class RingHandler {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile RingHandler instance;

    /**
     * Bound to the main looper, so the timed stopAlarmRing runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnRingStatusListener> mListeners = new ArrayList<>();
    private Ringtone mRingtone;
    private boolean isPlaying;

    public static RingHandler getInstance() {
        if (instance == null) {
            synchronized (RingHandler.class) {
                if (instance == null) {
                    instance = new RingHandler();
                }
            }
        }
        return instance;
    }

    private RingHandler() {
    }

    public void registerOnRingStatusListener(OnRingStatusListener listener) {
        // Null and already registered listeners are ignored, so each listener is told once per
        // change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterOnRingStatusListener(OnRingStatusListener listener) {
        mListeners.remove(listener);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * @param type      the watch's ring type (0 ring, other values also ring)
     * @param timeoutMs stop after this long; 0 or less plays until stopAlarmRing
     */
    public void playAlarmRing(int type, long timeoutMs) {
        // Stopping first keeps a repeated call from leaving the earlier ringtone playing with its
        // reference lost.
        stopRingtone();
        Context context = Utils.getContext();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            // Falls back to the default ringtone when no alarm sound is set.
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        mRingtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
        if (mRingtone != null) {
            mRingtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            mRingtone.play();
        }
        // The state is set and listeners are told even when no ringtone could be obtained and
        // nothing sounds.
        isPlaying = true;
        notifyStatus(true);
        // Cancels a timeout from an earlier call, so the new one counts from now; for example,
        // 30000 stops the sound 30 s after this call.
        mHandler.removeCallbacksAndMessages(null);
        if (timeoutMs > 0) {
            mHandler.postDelayed(this::stopAlarmRing, timeoutMs);
        }
    }

    public void stopAlarmRing() {
        mHandler.removeCallbacksAndMessages(null);
        stopRingtone();
        // Notifies only on a real change, so stopping twice reports false once.
        if (isPlaying) {
            isPlaying = false;
            notifyStatus(false);
        }
    }

    private void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
    }

    private void notifyStatus(boolean playing) {
        // Iterates over a copy so a listener may unregister itself inside its callback.
        for (OnRingStatusListener listener : new ArrayList<>(mListeners)) {
            listener.onRingStatusChange(playing);
        }
    }

    public void destroy() {
        stopAlarmRing();
        mListeners.clear();
        // Clearing the singleton makes the next getInstance build a fresh handler.
        instance = null;
    }

    public interface OnRingStatusListener {
        void onRingStatusChange(Boolean isPlay);
    }
}
