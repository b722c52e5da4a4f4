package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In a new Persian year the cached Gregorian base is the first of Farvardin, in March. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalaliCalendarTest {
    @Test
    public void cachesFarvardinFirstAsBase() {
        Application app = RuntimeEnvironment.getApplication();
        JalaliCalendar.instance = null;
        JalaliCalendar.getInstance(app);
        String christ = PreferenceManager.getDefaultSharedPreferences(app).getString("christDate", "");
        assertTrue(christ, christ.matches("\\d{4},3,2[012]"));
    }
}
