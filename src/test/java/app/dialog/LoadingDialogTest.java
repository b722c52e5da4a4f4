package app.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.di4.AppContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A loading dialog kept by its screen shows again after it was dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogTest {
    @Test
    public void showsAgainAfterADismiss() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        dialog.dismiss();
        dialog.show();
        assertTrue(dialog.progressDialog.isShowing());
    }
}
