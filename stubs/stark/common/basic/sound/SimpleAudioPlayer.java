// Stand-in for the library's audio player: only its source-loader callback type.
package stark.common.basic.sound;

import android.media.MediaPlayer;

public class SimpleAudioPlayer {
    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }
}
