// Stand-in for the about library's title-bar listener.
package listener;

import android.view.View;

public interface ClickListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
