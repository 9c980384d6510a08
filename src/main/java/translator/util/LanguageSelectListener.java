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
import flc.ast.databinding.ActivityTranslateResBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayDeque;

import stark.common.other.LanCode;

/**
 * Serves two separate roles, chosen by the constructor. It is either an item click handler for the
 * language pickers, or, built with classId 2, a lock-guarded queue of pending calls.
 */
public final class LanguageSelectListener implements OnItemClickListener {

    public final int classId;

    // The language adapter for click handling, or the lock guarding the queue.
    public Object adapterOrLock;

    // The owning screen for click handling, or the pending queue.
    public Object ownerOrQueue;

    // Whether the source language is picked, or whether the queue is being drained.
    public boolean fromOrDraining;

    /**
     * For click handling: owner is the screen, and z is true when the source language is being
     * picked.
     */
    public LanguageSelectListener(Object owner, LanCodeAdapter lanCodeAdapter, boolean z, int i) {
        this.classId = i;
        this.ownerOrQueue = owner;
        this.adapterOrLock = lanCodeAdapter;
        this.fromOrDraining = z;
    }

    // Hands every queued call to the sink; only one caller drains at a time.
    public void drain(Sink sink) {
        // The flag is set under the lock, so only one thread drains at a time and a concurrent
        // caller returns at once.
        synchronized (this.adapterOrLock) {
            if (((ArrayDeque) this.ownerOrQueue == null) || this.fromOrDraining) {
                return;
            }
            this.fromOrDraining = true;
        }
        // Calls are delivered outside the lock, so enqueue can proceed while the sink runs. The
        // flag is cleared under the same lock that sees the empty queue, so a call added
        // afterwards waits for the next drain.
        while (true) {
            PendingCall poll;
            synchronized (this.adapterOrLock) {
                poll = (PendingCall) ((ArrayDeque) this.ownerOrQueue).poll();
                if (poll == null) {
                    this.fromOrDraining = false;
                    return;
                }
            }
            poll.deliver(sink);
        }
    }

    /**
     * The queue is created lazily. The lock comes only from the classId 2 constructor;
     * synchronizing on a null lock throws NullPointerException.
     */
    public void enqueue(PendingCall network) {
        synchronized (this.adapterOrLock) {
            if ((ArrayDeque) this.ownerOrQueue == null) {
                this.ownerOrQueue = new ArrayDeque();
            }
            ((ArrayDeque) this.ownerOrQueue).add(network);
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked view must be a TextView. Its left drawable is copied onto the chosen
        // language label.
        Drawable drawable = ((TextView) view).getCompoundDrawables()[0];
        LanCode item = ((LanCodeAdapter) this.adapterOrLock).getItem(i);
        int i2 = this.classId;
        boolean z = this.fromOrDraining;
        switch (i2) {
            case 1:
                TranslateResActivity translateResActivity = (TranslateResActivity) this.ownerOrQueue;
                if (z) {
                    ((ActivityTranslateResBinding) translateResActivity.mDataBinding).ivLanOri.setText(item.getName());
                    TextView textView3 = ((ActivityTranslateResBinding) translateResActivity.mDataBinding).ivLanOri;
                    textView3.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    TranslateResActivity.setFrom(translateResActivity, item);
                } else {
                    ((ActivityTranslateResBinding) translateResActivity.mDataBinding).ivLanTra.setText(item.getName());
                    TextView textView4 = ((ActivityTranslateResBinding) translateResActivity.mDataBinding).ivLanTra;
                    textView4.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    TranslateResActivity.setTo(translateResActivity, item);
                }
                PopupWindow popupWindow2 = TranslateResActivity.getCirclePop(translateResActivity).popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                // A translation starts only when there is input text; otherwise the method stops
                // without translating.
                if (TextUtils.isEmpty(((ActivityTranslateResBinding) translateResActivity.mDataBinding).etContent.getText().toString())) {
                    ToastUtils.showShort(2131886330);
                    return;
                } else {
                    TranslateResActivity.startTranslate(translateResActivity);
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.ownerOrQueue;
                if (z) {
                    ((FragmentHomeBinding) homeFragment.mDataBinding).tvFromLan.setText(item.getName());
                    TextView textView = ((FragmentHomeBinding) homeFragment.mDataBinding).tvFromLan;
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    HomeFragment.setFrom(homeFragment, item);
                } else {
                    ((FragmentHomeBinding) homeFragment.mDataBinding).tvToLan.setText(item.getName());
                    TextView textView2 = ((FragmentHomeBinding) homeFragment.mDataBinding).tvToLan;
                    textView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    HomeFragment.setTo(homeFragment, item);
                }
                // The home screen only updates its labels and closes the popup; it never starts a
                // translation here.
                PopupWindow popupWindow = HomeFragment.getCirclePop(homeFragment).popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Only classId 2 gets a lock, which drain and enqueue need. Click handling needs the other
     * constructor.
     */
    public LanguageSelectListener(int i) {
        this.classId = i;
        switch (i) {
            case 2:
                this.adapterOrLock = new Object();
                return;
            default:
                return;
        }
    }
}
