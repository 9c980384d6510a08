// Stand-in for the word library's pronouncer (the audio device and the online voice).
package com.stark.endic.lib.model;

/** Plays nothing: tells its listener that playback started and then ended. */
public class Pronouncer {
    private static final Pronouncer sInstance = new Pronouncer();
    private OnPlayListener mListener;

    public static Pronouncer getInstance() {
        return sInstance;
    }

    public void setListener(OnPlayListener listener) {
        mListener = listener;
    }

    public void playByAm(String text) {
        play();
    }

    public void playByEn(String text) {
        play();
    }

    public void stop() {
    }

    private void play() {
        if (mListener == null) return;
        mListener.onPlayStart();
        mListener.onPlayEnd();
    }

    /** Hears when playback starts and ends. */
    public interface OnPlayListener {
        default void onPlayStart() {
        }

        void onPlayEnd();
    }
}
