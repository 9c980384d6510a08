/*
 * Shows the device's pictures in a three-column grid and opens the crop screen when one is tapped.
 * initView must build the adapter before initData starts SelectPicCallback, which can reach the
 * adapter through getAdapter. A loading dialog is shown while the pictures load.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.callback.SelectPicCallback;
import flc.ast.databinding.ActivitySelectPicBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import ui.provider.MiscItemProvider;

/**
 * Grid of the images on the device, loaded by SelectPicCallback; a tap opens the crop screen with
 * the picture.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Created in initView and null before then, so getAdapter is only useful after initView.
     */
    private StkProviderMultiAdapter<SelectMediaEntity> mAdapter;

    // 供加载回调填充列表
    public static StkProviderMultiAdapter<SelectMediaEntity> getAdapter(SelectPicActivity activity) {
        return activity.mAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new StkProviderMultiAdapter<>();
        mAdapter.addItemProvider(new MiscItemProvider(2));
        // Taps reach onItemClickCallback below through BaseAc's onItemClick.
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvPic.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading_pic));
        // The loading dialog is put up before the load starts, so it is already showing when the
        // callback runs.
        RxUtil.create(new SelectPicCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Pictures larger than the screen are decoded at screen size, as the camera's are.
        CropPicActivity.sBitmap = ImageUtils.getBitmap(mAdapter.getItem(position).getPath(),
                DensityUtil.getWith(mContext), DensityUtil.getHeight(mContext));
        // The picture is handed over in a static field rather than in the intent, so sBitmap has
        // to be set before the crop screen starts.
        startActivity(CropPicActivity.class);
    }
}
