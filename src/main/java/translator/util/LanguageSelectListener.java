/*
 * Serves two unrelated roles through three shared fields whose meaning depends on the constructor
 * used. Built with an owner, adapter and flag, it handles clicks on a language list: it copies the
 * clicked language's name and icon onto the source or target label of the owning screen, records
 * the choice and dismisses the popup. Built with classId alone, classId 2 creates a lock object,
 * after which enqueue collects pending calls in a lazily made queue and drain hands them to a sink
 * one caller at a time. drain and enqueue synchronize on adapterOrLock, so they need the classId 2
 * instance; otherwise the lock is null and synchronized throws NullPointerException.
 */
package translator.util;

import pending.PendingCall;
import pending.Sink;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.TranslateResActivity;
import flc.ast.adapter.LanCodeAdapter;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayDeque;

import stark.common.other.LanCode;

public final class LanguageSelectListener implements OnItemClickListener {

    /**
     * For clicks, 1 selects the result screen owner and any other value the home screen; for the
     * queue role, only 2 creates the lock.
     */
    public final int classId;

    // The language adapter for click handling, or the lock guarding the queue.
    public Object adapterOrLock;

    // The owning screen for click handling, or the pending queue.
    public Object ownerOrQueue;

    // Whether the source language is picked, or whether the queue is being drained.
    public boolean fromOrDraining;

    /**
     * For clicks: owner is the screen, and fromLanguage is true when the source language is being
     * picked.
     */
    public LanguageSelectListener(Object owner, LanCodeAdapter lanCodeAdapter, boolean fromLanguage, int classId) {
        // Leaves the fields in their click-handling meanings; drain and enqueue must not be called
        // on this instance.
        this.classId = classId;
        this.ownerOrQueue = owner;
        this.adapterOrLock = lanCodeAdapter;
        this.fromOrDraining = fromLanguage;
    }

    // Hands every queued call to the sink; only one caller drains at a time.
    public void drain(Sink sink) {
        synchronized (this.adapterOrLock) {
            // A null queue means nothing was ever enqueued. If another caller is already draining,
            // this one returns, because the active drainer keeps polling until the queue is empty
            // and will pick up new calls.
            if (((ArrayDeque) this.ownerOrQueue == null) || this.fromOrDraining) {
                return;
            }
            // Set while still holding the lock, so a concurrent drain sees the flag and backs off.
            this.fromOrDraining = true;
        }
        while (true) {
            PendingCall call;
            synchronized (this.adapterOrLock) {
                // Only the poll happens under the lock, so other threads can enqueue while a call
                // is being delivered below.
                call = (PendingCall) ((ArrayDeque) this.ownerOrQueue).poll();
                if (call == null) {
                    // Clearing the flag in the same locked section as the empty poll means any
                    // call enqueued after this point stays queued until the next drain call.
                    this.fromOrDraining = false;
                    return;
                }
            }
            // If deliver throws, the flag stays true, and every later drain call returns at once
            // without delivering.
            call.deliver(sink);
        }
    }

    public void enqueue(PendingCall call) {
        synchronized (this.adapterOrLock) {
            // The queue is created on first enqueue; until then drain does nothing.
            if ((ArrayDeque) this.ownerOrQueue == null) {
                this.ownerOrQueue = new ArrayDeque();
            }
            ((ArrayDeque) this.ownerOrQueue).add(call);
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Index 0 of the compound drawables is the left one. It is copied onto the chosen label so
        // its icon matches the clicked row; the clicked view must be a TextView.
        Drawable drawable = ((TextView) view).getCompoundDrawables()[0];
        LanCode item = ((LanCodeAdapter) this.adapterOrLock).getItem(position);
        // In the click role this field holds whether the source language is being picked.
        boolean fromLanguage = this.fromOrDraining;
        switch (this.classId) {
            case 1:
                TranslateResActivity translateResActivity = (TranslateResActivity) this.ownerOrQueue;
                if (fromLanguage) {
                    translateResActivity.mDataBinding.ivLanOri.setText(item.getName());
                    translateResActivity.mDataBinding.ivLanOri.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    TranslateResActivity.setFrom(translateResActivity, item);
                } else {
                    translateResActivity.mDataBinding.ivLanTra.setText(item.getName());
                    translateResActivity.mDataBinding.ivLanTra.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    TranslateResActivity.setTo(translateResActivity, item);
                }
                PopupWindow resPopupWindow = TranslateResActivity.getCirclePop(translateResActivity).popupWindow;
                if (resPopupWindow != null) {
                    resPopupWindow.dismiss();
                }
                // After the language pair changes, empty input shows a short toast instead of
                // translating; any text starts a new translation with the updated pair.
                if (TextUtils.isEmpty(translateResActivity.mDataBinding.etContent.getText().toString())) {
                    ToastUtils.showShort(2131886330);
                    return;
                } else {
                    TranslateResActivity.startTranslate(translateResActivity);
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.ownerOrQueue;
                if (fromLanguage) {
                    homeFragment.mDataBinding.tvFromLan.setText(item.getName());
                    homeFragment.mDataBinding.tvFromLan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    HomeFragment.setFrom(homeFragment, item);
                } else {
                    homeFragment.mDataBinding.tvToLan.setText(item.getName());
                    homeFragment.mDataBinding.tvToLan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    HomeFragment.setTo(homeFragment, item);
                }
                // Unlike the result screen, the home screen only updates its labels and closes the
                // popup, without starting a translation.
                PopupWindow popupWindow = HomeFragment.getCirclePop(homeFragment).popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Queue-role constructor: only classId 2 creates a lock object, and the queue stays null until
     * the first enqueue.
     */
    public LanguageSelectListener(int classId) {
        this.classId = classId;
        switch (classId) {
            case 2:
                this.adapterOrLock = new Object();
                return;
            default:
                return;
        }
    }
}
