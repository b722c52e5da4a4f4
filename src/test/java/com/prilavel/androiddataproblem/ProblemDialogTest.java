package com.prilavel.androiddataproblem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di4.AppContextProvider;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The storage-problem guide: Next walks steps 1 to 4 and then asks for the settings, the action
 * button opens support on the last step, and Back on the first step cancels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProblemDialogTest {
    @Test
    public void stepsThroughTheGuideAndReportsEachStepsAction() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        FragmentActivity activity = controller.setup().get();
        List<String> actions = new ArrayList<>();
        ProblemDialog dialog = new ProblemDialog(activity, R.layout.dialog_data_problem);
        dialog.listener = (action, step) -> actions.add(action + step);

        dialog.show2();
        assertEquals(View.GONE, dialog.stepContainer.getVisibility());
        for (int i = 0; i < 3; i++) dialog.btnNext.performClick();
        assertEquals(4, dialog.currentStep);
        assertEquals(View.GONE, dialog.detailContainer.getVisibility());
        dialog.btnNext.performClick();
        assertTrue(dialog.isShowing());
        dialog.btnSetting.performClick();
        assertFalse(dialog.isShowing());

        dialog.show2();
        assertEquals(1, dialog.currentStep);
        dialog.btnBack.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("setting4", "support4", "cancel1"), actions);
    }
}
