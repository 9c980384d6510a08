package app.fragment.listener;

import android.widget.ImageView;

import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.x_2;
import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.utils.NewWordStore;

import model.ChatMessage;

import java.util.List;

/**
 * Both icon arrays are indexed by tab position, so each needs an entry for every tab, and custom
 * tab views must be ImageViews.
 */
public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;
    public final int[] selectedIcons;
    public final int[] unselectedIcons;

    public HomeTabListener(HomeFragment fragment, int[] selectedIcons, int[] unselectedIcons) {
        this.fragment = fragment;
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
    }

    /**
     * Reselecting the current tab neither saves nor reloads the list.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        ((ImageView) tab.getCustomView()).setImageResource(this.selectedIcons[position]);
        HomeFragment.setCurrentTab(fragment, position);
        HomeFragment fragment2 = fragment;
        // Save the list shown so far, then show the list of the selected tab
        if (position == 0) {
            // The adapter data is read and stored before setList replaces it; swapping the order
            // would lose the list being left.
            List<ChatMessage> data = HomeFragment.getMessageAdapter(fragment2).getData();
            x_2 store = NewWordStore.storage;
            String json = j_2.d(data);
            // After saving, visibility 0 (VISIBLE) shows one container and 8 (GONE) takes the
            // other out of the layout.
            NewWordStore.storage.d("key_translate_txt_list", json);
            ((FragmentHomeBinding) fragment.mDataBinding).translateContainer.setVisibility(0);
            ((FragmentHomeBinding) fragment.mDataBinding).translateTxtContainer.setVisibility(8);
            HomeFragment.getMessageAdapter(fragment).setList(NewWordStore.getTranslateList());
            return;
        }
        List<ChatMessage> data = HomeFragment.getMessageAdapter(fragment2).getData();
        x_2 store = NewWordStore.storage;
        String json = j_2.d(data);
        NewWordStore.storage.d("key_translate_list", json);
        ((FragmentHomeBinding) fragment.mDataBinding).translateContainer.setVisibility(8);
        ((FragmentHomeBinding) fragment.mDataBinding).translateTxtContainer.setVisibility(0);
        HomeFragment.getMessageAdapter(fragment).setList(NewWordStore.getTranslateTxtList());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView()).setImageResource(unselectedIcons[tab.getPosition()]);
    }
}
