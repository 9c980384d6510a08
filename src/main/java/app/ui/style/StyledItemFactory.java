/*
 * Builds a dialog's views and backgrounds in one of three colour schemes picked by mode,
 * overriding base DialogStyle factory methods. Each view method calls the base version first and
 * then only recolours or rebackgrounds the view it returns, so sizing and text still come from the
 * base class. The two button methods are non-final, and SelectableStyleFactory overrides them to
 * replace the backgrounds set here. The divider, title and background methods are final.
 */
package app.ui.style;

import drawable.StateDrawable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

public class StyledItemFactory extends base.DialogStyle {
    // 0: white background, 1: black background, other: transparent background
    public final int mode;

    public StyledItemFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final View createDivider(Context context) {
        // Each branch puts a new ColorDrawable on the base divider. Mode 0 and the default use the
        // same colour, and mode 1 uses -1.
        switch (mode) {
            case 0:
                View view = super.createDivider(context);
                view.setBackground(new ColorDrawable(-1250068));
                return view;
            case 1:
                view = super.createDivider(context);
                view.setBackground(new ColorDrawable(-1));
                return view;
            default:
                // The default branch still colours the divider before hiding it, so the divider
                // stays styled if it is made visible again later.
                view = super.createDivider(context);
                view.setBackground(new ColorDrawable(-1250068));
                // INVISIBLE: the divider keeps its layout space but is not drawn.
                view.setVisibility(View.INVISIBLE);
                return view;
        }
    }

    @Override
    public final ColorDrawable getBackgroundDrawable() {
        // A new drawable is built on each call, so every caller gets its own instance.
        switch (mode) {
            case 0:
                return new ColorDrawable(-1);
            case 1:
                return new ColorDrawable(-16777216);
            default:
                return new ColorDrawable(0);
        }
    }

    @Override
    public TextView createCancelButton(Context context) {
        // Each branch builds a StateListDrawable, whose first matching state set wins. Pressed is
        // added before focused, and the empty set, which matches every state, is added last as the
        // fallback.
        switch (mode) {
            case 0:
                TextView view = super.createCancelButton(context);
                view.setTextColor(-10066330);
                // Pressed and focused get the same colour within each branch, so the two states
                // look alike. Only the colours differ between modes.
                ColorDrawable transparent = new ColorDrawable(0);
                ColorDrawable focused = new ColorDrawable(201326592);
                ColorDrawable pressed = new ColorDrawable(201326592);
                // Example: a button that is both pressed and focused shows the pressed drawable,
                // because that set is checked first. If the empty set were added first, it would
                // match every state and neither overlay would ever show.
                StateListDrawable stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
            case 1:
                view = super.createCancelButton(context);
                view.setTextColor(-855638017);
                transparent = new ColorDrawable(0);
                focused = new ColorDrawable(1728053247);
                pressed = new ColorDrawable(1728053247);
                stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
            default:
                view = super.createCancelButton(context);
                // The default branch uses -1 for its text, the same value createTitleView uses in
                // that mode.
                view.setTextColor(-1);
                transparent = new ColorDrawable(0);
                focused = new ColorDrawable(570425344);
                pressed = new ColorDrawable(570425344);
                stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
        }
    }

    @Override
    public final TextView createTitleView(Context context) {
        // Only the text colour changes per mode. Mode 0 and mode 1 each use their own value, and
        // the default uses -1.
        switch (mode) {
            case 0:
                TextView view = super.createTitleView(context);
                view.setTextColor(-14540254);
                return view;
            case 1:
                view = super.createTitleView(context);
                view.setTextColor(-285212673);
                return view;
            default:
                view = super.createTitleView(context);
                view.setTextColor(-1);
                return view;
        }
    }

    @Override
    public TextView createConfirmButton(Context context) {
        // Mirrors createCancelButton, with the same state order and overlay colours. Only mode 0
        // differs, using its own text colour for confirm, while mode 1 and the default match the
        // cancel button.
        switch (mode) {
            case 0:
                TextView view = super.createConfirmButton(context);
                view.setTextColor(-5987164);
                ColorDrawable transparent = new ColorDrawable(0);
                ColorDrawable focused = new ColorDrawable(201326592);
                ColorDrawable pressed = new ColorDrawable(201326592);
                // As in createCancelButton, the empty state set must stay last or it would hide
                // the pressed and focused overlays.
                StateListDrawable stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
            case 1:
                view = super.createConfirmButton(context);
                view.setTextColor(-855638017);
                transparent = new ColorDrawable(0);
                focused = new ColorDrawable(1728053247);
                pressed = new ColorDrawable(1728053247);
                stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
            default:
                view = super.createConfirmButton(context);
                view.setTextColor(-1);
                transparent = new ColorDrawable(0);
                focused = new ColorDrawable(570425344);
                pressed = new ColorDrawable(570425344);
                stateDrawable = new StateDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
                stateDrawable.addState(new int[0], transparent);
                view.setBackground(stateDrawable);
                return view;
        }
    }

    @Override
    public final Drawable getDialogBackground(Context context) {
        // Loads a fixed drawable resource id with the current theme. Mode 1 and the default
        // request the same id and so share the dialog background, while getBackgroundDrawable
        // still gives them different colours.
        switch (mode) {
            case 0:
                return context.getResources().getDrawable(2131230933, context.getTheme());
            case 1:
                return context.getResources().getDrawable(2131230934, context.getTheme());
            default:
                return context.getResources().getDrawable(2131230934, context.getTheme());
        }
    }
}
