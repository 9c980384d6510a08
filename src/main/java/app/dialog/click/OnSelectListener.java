package app.dialog.click;

/**
 * Listener handed to SelectDialog; the dialog reads its owner screen through WordSettingCallback.
 */
public interface OnSelectListener {
}
