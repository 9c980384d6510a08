/*
 * Hosts two fragments in one container and shows one at a time. initData first reuses any
 * fragments restored under tags "0" and "1". showTab then adds, shows or hides each fragment so
 * only the chosen one is visible, and marks its tab as selected.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WordFragment;

/**
 * The launcher: the translation home and the words home, switched by two tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Each fragment's index is also the tag it is added under, and the tab number that showTab
     * uses.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new WordFragment()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTabTranslate.setOnClickListener(this);
        mDataBinding.tvTabWord.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A recreated launcher keeps the fragments the system restored.
        for (int i = 0; i < mFragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            // Without this swap, a recreated activity would add a second copy of each fragment on
            // top of the restored one.
            if (restored != null) mFragments[i] = restored;
        }
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Any click other than the word tab goes to tab 0.
        showTab(v.getId() == R.id.tvTabWord ? 1 : 0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (i != index) {
                if (fragment.isAdded()) transaction.hide(fragment);
            } else if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.flContainer, fragment, String.valueOf(i));
            }
        }
        // commitNow applies the change at once, so isAdded is already correct the next time
        // showTab runs.
        transaction.commitNow();
        mDataBinding.tvTabTranslate.setSelected(index == 0);
        mDataBinding.tvTabWord.setSelected(index == 1);
    }
}
