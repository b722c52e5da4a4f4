package com.prilavel.wizard.ui.azan;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.location3.AppSettings;
import app.prefs2.ContextPrefsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wizard's azan step lists every azan but Rabbana, and a toggled row is stored under the flag it stands for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WizardAzanViewModelTest {
    @Test
    public void aToggledRowIsStoredUnderItsAzanFlag() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.instance = null;
        WizardAzanViewModel viewModel = new WizardAzanViewModel(app, new ContextPrefsHolder(app));

        // The six stored flags ("1,1,0,0,1,0" unset) give five rows: flag 3 (Rabbana) has none.
        assertEquals(5, viewModel.getActiveAzanStateList().getValue().size());

        viewModel.updateData(3); // the row after Rabbana is flag 4
        assertEquals("1,1,0,0,0,0", AppSettings.getInstance(app).prefs.getString("azan_on", null));
        viewModel.updateData(2);
        assertEquals("1,1,1,0,0,0", AppSettings.getInstance(app).prefs.getString("azan_on", null));
    }
}
