/*
 * Switches a HomeFragment between two saved translation lists when tabs change, and swaps each
 * tab's icon between its selected and unselected form. On each selection the adapter's current
 * items are written as JSON to NewWordStore under the other tab's key. Then the matching container
 * is shown and the adapter is refilled from the list saved for the new tab. Position 0 is one
 * list, and every other position is the second.
 */
package app.fragment.listener;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.HomeFragment;
import flc.ast.utils.NewWordStore;

import model.ChatMessage;

import java.util.List;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;
    /**
     * Both icon arrays are indexed by tab position, so each needs at least as many entries as the
     * layout has tabs.
     */
    public final int[] selectedIcons;
    public final int[] unselectedIcons;

    public HomeTabListener(HomeFragment fragment, int[] selectedIcons, int[] unselectedIcons) {
        this.fragment = fragment;
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        ((ImageView) tab.getCustomView()).setImageResource(this.selectedIcons[position]);
        HomeFragment.setCurrentTab(fragment, position);
        // Save the list shown so far, then show the list of the selected tab
        if (position == 0) {
            // Saving must come before setList, because setList replaces the adapter's data and the
            // items of the tab being left would be lost.
            List<ChatMessage> data = HomeFragment.getMessageAdapter(fragment).getData();
            String json = GsonUtils.toJson(data);
            // After saving, VISIBLE shows one container and GONE takes the other out of the
            // layout.
            NewWordStore.storage.put("key_translate_txt_list", json);
            fragment.mDataBinding.translateContainer.setVisibility(View.VISIBLE);
            fragment.mDataBinding.translateTxtContainer.setVisibility(View.GONE);
            HomeFragment.getMessageAdapter(fragment).setList(NewWordStore.getTranslateList());
            return;
        }
        // Any position other than 0 takes this path, which mirrors the branch above with the two
        // keys and containers swapped.
        List<ChatMessage> data = HomeFragment.getMessageAdapter(fragment).getData();
        String json = GsonUtils.toJson(data);
        NewWordStore.storage.put("key_translate_list", json);
        fragment.mDataBinding.translateContainer.setVisibility(View.GONE);
        fragment.mDataBinding.translateTxtContainer.setVisibility(View.VISIBLE);
        HomeFragment.getMessageAdapter(fragment).setList(NewWordStore.getTranslateTxtList());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ((ImageView) tab.getCustomView()).setImageResource(unselectedIcons[tab.getPosition()]);
    }
}
