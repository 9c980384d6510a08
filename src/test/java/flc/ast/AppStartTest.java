package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WordFragment;

/**
 * The start: the launcher opens on the translation home, and its second tab shows the words home
 * with today's counts; recreated, it keeps one of each, and back closes it. Prints what each screen
 * shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsBothHalves() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isVisible());
        print("Translation home", activity.getWindow().getDecorView());

        activity.findViewById(R.id.tvTabWord).performClick();
        WordFragment word = (WordFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(word.isVisible() && !home.isVisible());
        assertEquals("0/20", word.mDataBinding.learnedCountText.getText().toString());
        print("Words home", activity.getWindow().getDecorView());

        // Recreated, it reuses the restored fragments: one of each, switched by the tabs.
        controller.recreate();
        activity = controller.get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        home = (HomeFragment) fragments.get(0);
        word = (WordFragment) fragments.get(1);
        assertTrue(home.isVisible() && !word.isVisible());
        activity.findViewById(R.id.tvTabWord).performClick();
        assertTrue(word.isVisible() && !home.isVisible());

        // Back closes the launcher cleanly.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + " ==\n" + String.join("\n", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
