// Replacement for the popup helper.
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow over the inflated layoutId, shown at the anchor.
 */
public class CirclePopup {
    public PopupWindow popupWindow;
    public Context context;
    public View anchorView;
    public int layoutId;

    public static CirclePopup create() {
        return new CirclePopup();
    }

    public void apply() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public void showAtAnchorView(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
