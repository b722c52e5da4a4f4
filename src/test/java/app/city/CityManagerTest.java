package app.city;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.prilavel.badesaba.TestMyApplication;

import app.activitylog.MultiTaskFunction;
import app.azan.AzanManager;
import app.di4.AppComponent;
import app.location3.AppSettings;
import app.othercity.OtherCityDb;
import app.profile.ProfileStore;
import app.profile2.ProfileRepositoryHolder2;
import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash's city id replacement deletes an unchosen city that sits before the chosen one: the choice stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CityManagerTest {
    @Test
    public void deletingACityBeforeTheChosenOneKeepsTheChoice() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(app, unnamed.InitialAppConfigEntryPoint.class);
        CityManager cities = new CityManager(app, new AzanManager(app, component.createPreferenceStore(),
                component.createSoundRepository(), new ProfileRepositoryHolder2(new ProfileStore())), new MultiTaskFunction(2, null, null));
        new OtherCityDb().createTable(app);
        OtherCityDb.getOrInsertOtherCity(3, 452);
        int kabul = OtherCityDb.insertCity("Kabul", "34.5", "69.2", "+4:30");
        AppSettings settings = AppSettings.getInstance(app);
        settings.prefs.edit().putInt("customCity", OtherCityDb.findCityPosition(kabul)).commit();

        cities.replaceCityId(452, 451);
        assertEquals(OtherCityDb.findCityPosition(kabul), settings.getCustomCity());
    }
}
