/*
 * Sends two callbacks back to the owner object. A row click in the word book opens the new-word or
 * wrong-word pager at that row, and a finished camera shot goes to the crop screen. Each method
 * casts the owner to its own type, so the owner must match the callback that fires.
 */
package callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.click.OnSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;

import flc.ast.activity.BookActivity;
import flc.ast.activity.CropPicActivity;
import flc.ast.activity.NewWordActivity;
import flc.ast.activity.WrongWordActivity;
import flc.ast.callback.CameraEventListener;

/**
 * mode names the owner and the one callback it gets: 3 BookActivity row click, 4 the camera's
 * bitmap (owner CameraEventListener), 5 SelectDialog's listener (owner WordSettingActivity).
 */
public final class WordSettingCallback implements OnItemClickListener, OnSelectListener, BitmapCallback {
    public final Object owner;

    public WordSettingCallback(Object owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookActivity activity = (BookActivity) owner;
        // Both screens start for a result, so the book reloads its list on return.
        if (BookActivity.sIsNew) {
            // Both pagers read their list and start index from static fields, so these must be set
            // before the activity starts.
            NewWordActivity.sWordByIds = BookActivity.getCompletedAdapter(activity).getData();
            NewWordActivity.mIndex = position;
            activity.startActivityForResult(new Intent(activity, NewWordActivity.class), 100);
        } else {
            // The wrong-word pager is given the adapter's data after it passes through
            // toEnWordList, not the raw data.
            WrongWordActivity.sWordByIds = BookActivity.toEnWordList(activity, BookActivity.getCompletedAdapter(activity).getData());
            WrongWordActivity.mIndex = position;
            activity.startActivityForResult(new Intent(activity, WrongWordActivity.class), 100);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The bitmap is passed in a static field, so it is stored before CropPicActivity starts,
        // and the loading dialog is closed first.
        CropPicActivity.sBitmap = bitmap;
        ((CameraEventListener) owner).activity.dismissDialog();
        ((CameraEventListener) owner).activity.startActivity(CropPicActivity.class);
    }
}
