// Stand-in for the word library's letter sound player (no letter recordings are shipped).
package com.stark.endic.lib.model;

import android.media.MediaPlayer;

import com.stark.endic.lib.model.bean.Letter;

/** Loads no source. */
public class EnAudioPlayer {
    public static void loadLetterSource(Letter letter, MediaPlayer player) {
    }
}
