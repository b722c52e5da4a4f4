/*
 * App widget provider whose update callback does nothing, so no views are pushed to its widgets on
 * update.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public class BlankWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager widgetManager, int[] widgetIds) {
    }
}
