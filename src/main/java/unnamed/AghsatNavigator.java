/*
 * Bridges two callbacks to a MainAghsatActivity. refresh opens SettingActivity with the integer
 * extra "keyFragment" set to 8. onBackPressed simply finishes the activity, with no other work on
 * the way out.
 */
package unnamed;

import android.content.Intent;

import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

public final class AghsatNavigator implements Refreshable4, BackPressHandler {

    public final MainAghsatActivity activity;

    public AghsatNavigator(MainAghsatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("keyFragment", 8);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        activity.finish();
    }
}
