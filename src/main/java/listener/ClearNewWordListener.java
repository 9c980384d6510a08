package listener;

import android.view.View;

import flc.ast.activity.WordSettingActivity;

import stark.common.basic.base.GeneralEvtDialog;

/**
 * Right button of the clear confirmation (mode 2, target WordSettingActivity): clears today's
 * unselected new words.
 */
public final class ClearNewWordListener implements GeneralEvtDialog.IListener {
    public final Object target;

    public ClearNewWordListener(Object target, int mode) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        WordSettingActivity.clearNewWordSp((WordSettingActivity) target);
    }
}
