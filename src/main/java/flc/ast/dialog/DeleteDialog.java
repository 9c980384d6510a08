package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.click.DeleteDialogClickListener;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before the home screen's shown records are cleared.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> {
    private final HomeFragment mFragment;

    public DeleteDialog(@NonNull Context context, HomeFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.cancelView.setOnClickListener(new DeleteDialogClickListener(this, 0));
        mDataBinding.confirmView.setOnClickListener(new DeleteDialogClickListener(this, 1));
    }

    public static void onCancelClick(DeleteDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onConfirmClick(DeleteDialog dialog, View v) {
        dialog.dismiss();
        HomeFragment.clearRecords(dialog.mFragment);
    }
}
