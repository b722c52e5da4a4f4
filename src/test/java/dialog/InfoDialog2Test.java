package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.di4.AppContextProvider;

import com.prilavel.badesaba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The info dialog shows its builder's message with one close button, which confirms and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoDialog2Test {
    @Test
    public void showsTheMessageWithOneCloseButtonThatConfirms() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication()); // the fonts' context
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        Activity activity = controller.setup().get();

        DialogBuilder builder = new DialogBuilder();
        InfoDialog2 dialog = new InfoDialog2(activity, builder);
        builder.message = "Saved";
        boolean[] confirmed = {false};
        builder.positiveListener = () -> confirmed[0] = true;
        builder.show();

        assertTrue(dialog.isShowing());
        assertEquals("Saved", dialog.binding.tvContent.getText().toString());
        assertEquals(View.GONE, dialog.binding.btnNegative.getVisibility());
        assertEquals(activity.getString(R.string.close), dialog.binding.btnPositive.getText().toString());

        dialog.binding.btnPositive.performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
