/*
 * Gives access to the hosting activity, a binding hook, result-based activity starts and
 * navigation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();
    void bind(ActivityBinding activityBinding);
    void startActivityForResult(Intent intent, int requestCode);
    Navigator getNavigator();
}
