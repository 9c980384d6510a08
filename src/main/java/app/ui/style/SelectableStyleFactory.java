/*
 * Keeps the mode-based dialog styling but gives the cancel and confirm buttons the theme's
 * selectableItemBackground, when the theme resolves it. Text colours still come from the parent,
 * and the parent's pressed and focused backgrounds stay in place when the attribute is missing.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public final class SelectableStyleFactory extends StyledItemFactory {
    // Returns the theme's selectableItemBackground, or null if the theme has none
    public static Drawable getSelectableBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references through to the final value, so
        // resourceId names a real drawable, loaded here with the current theme.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            return context.getResources().getDrawable(resourceId, context.getTheme());
        }
        return null;
    }

    @Override
    public final TextView createCancelButton(Context context) {
        TextView view = super.createCancelButton(context);
        Drawable drawable = getSelectableBackground(context);
        // A null drawable means the theme has no such attribute, so the parent's state background
        // is left as it was.
        if (drawable != null) {
            view.setBackground(drawable);
        }
        return view;
    }

    @Override
    public final TextView createConfirmButton(Context context) {
        TextView view = super.createConfirmButton(context);
        Drawable drawable = getSelectableBackground(context);
        if (drawable != null) {
            view.setBackground(drawable);
        }
        return view;
    }

    public SelectableStyleFactory(int mode) {
        super(mode);
    }
}
