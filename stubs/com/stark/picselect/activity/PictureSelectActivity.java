// Stand-in for the picture selector's screen: holds its pictures and the preview it was asked for.
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends FragmentActivity {
    public final List<SelectMediaEntity> pictures = new ArrayList<>();
    public int previewType;
    public int previewPosition;

    public void goPreview(int type, int position) {
        previewType = type;
        previewPosition = position;
    }

    public static void loadPictures(PictureSelectActivity activity, ObservableEmitter emitter) {
        emitter.onNext(activity.pictures);
        emitter.onComplete();
    }
}
