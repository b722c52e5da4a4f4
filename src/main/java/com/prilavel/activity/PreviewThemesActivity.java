/*
 * Shows the theme preview screen: onCreate loads a single-container layout and places a theme list
 * fragment in it, and switchFragment swaps the container's fragment, optionally animated and
 * recorded on the back stack.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.R;
import com.prilavel.theme.previewThemes.view.ListThemesFragment;

import n4.EventLogger;
import xb.RxBus;

public class PreviewThemesActivity extends BaseActivity {

    public static final int VERSION_CODE_THEME_COMPATIBILITY = 12;
    public static final int PREVIEW_ONLINE_THEMES = 1;
    public static final int PREVIEW_LOCAL_THEMES = 0;

    private void initializer() {
        // Kept off the back stack, so pressing back closes the activity instead of leaving an
        // empty container.
        switchFragment(ListThemesFragment.newInstance(), false, "", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_ThemePreview");
        initializer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when leaving, so one visit can send this event several
        // times.
        EventLogger.sendEvent("Theme", "update", RxBus.getInstance());
    }

    public void switchFragment(Fragment fragment, boolean addToBackStack, String tag, boolean useAnim) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (useAnim) {
            // Order is enter, exit, popEnter, popExit; the last two play only when a back-stack
            // entry is popped.
            transaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
        // Removes whatever fragment the container already holds before adding this one.
        transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

}
