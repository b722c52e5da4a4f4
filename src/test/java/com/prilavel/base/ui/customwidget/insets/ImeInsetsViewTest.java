package com.prilavel.base.ui.customwidget.insets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The keyboard spacer takes the keyboard's height above the navigation bar, only when the window resizes for it or
 * sets no adjust mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImeInsetsViewTest {

    private static int heightAfterInsets(int softInputMode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getWindow().setSoftInputMode(softInputMode);
        ImeInsetsView view = new ImeInsetsView(activity, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 900))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 120))
                .build();
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        return view.getLayoutParams().height;
    }

    @Test
    public void sizesToTheKeyboardOnlyWhenTheWindowResizes() {
        assertEquals(780, heightAfterInsets(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE));
        assertEquals(0, heightAfterInsets(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN));
        assertEquals(780, heightAfterInsets(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED));
    }
}
