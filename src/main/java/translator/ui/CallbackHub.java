/*
 * Routes callbacks from several library listener interfaces to static handlers, passing the stored
 * target plus the callback's own arguments. Each handler casts target to the type that callback
 * expects, so a hub must be built with a target matching the interface it is registered for, or
 * the call throws ClassCastException. Only attachCompleter reads classId, choosing among three
 * delegations; the other callbacks ignore it.
 */
package translator.ui;

import android.media.MediaPlayer;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.camera.kit.BaseCameraActivity;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.endic.lib.model.EnAudioPlayer;
import com.stark.endic.lib.model.bean.Letter;
import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.utils.PermissionUtil;

public final class CallbackHub implements CallbackToFutureAdapter.Resolver, PermissionUtil.ISimpleCallback, OnItemChildClickListener, SimpleAudioPlayer.ISourceLoader, callback.Callback, ObservableOnSubscribe {
    /**
     * Read only by attachCompleter to pick its delegation; fixed at construction.
     */
    public final int classId;
    /**
     * Passed as the first argument to whichever handler runs; its runtime type must match the cast
     * in the callback being invoked.
     */
    public final Object target;

    public CallbackHub(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // stark.common.basic.utils.PermissionUtil.ISimpleCallback
    public void onGranted(boolean granted) {
        // Forwards the permission outcome unchanged, together with the owning camera screen.
        BaseCameraActivity.onPermissionResult((BaseCameraActivity) this.target, granted);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // classId 1 delegates with a CameraRepository target and 2 with a DeferrableSurface; any
        // other value, including 0, falls to the default and treats target as a SourceFuture. The
        // delegate's return value is handed back to the adapter as-is.
        switch (this.classId) {
            case 1:
                return CameraRepository.b((CameraRepository) this.target, completer);
            case 2:
                return DeferrableSurface.a((DeferrableSurface) this.target, completer);
            default:
                return Futures.a((future.SourceFuture) this.target, completer);
        }
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.ISourceLoader
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // The player is passed to the letter loader, which receives the Letter target alongside
        // it.
        EnAudioPlayer.loadLetterSource((Letter) this.target, mediaPlayer);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        // Runs when the observable is subscribed; the emitter goes to the picture screen's loader.
        PictureSelectActivity.loadPictures((PictureSelectActivity) this.target, observableEmitter);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AltimeterHelpDialog.onHelpItemChildClick((AltimeterHelpDialog) this.target, baseQuickAdapter, view, position);
    }
}
