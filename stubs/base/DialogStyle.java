// Stand-in for the dialog library's style: plain views, no backgrounds.
package base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public class DialogStyle {
    public View createDivider(Context context) {
        return new View(context);
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public TextView createCancelButton(Context context) {
        return new TextView(context);
    }

    public TextView createTitleView(Context context) {
        return new TextView(context);
    }

    public TextView createConfirmButton(Context context) {
        return new TextView(context);
    }

    public Drawable getDialogBackground(Context context) {
        return null;
    }
}
