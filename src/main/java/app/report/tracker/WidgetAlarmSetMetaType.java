package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetAlarmSetEventMeta;
import com.google.gson.reflect.TypeToken;

/**
 * Exists only to fix the type argument of Gson's TypeToken to WidgetAlarmSetEventMeta.
 */
public final class WidgetAlarmSetMetaType extends TypeToken<WidgetAlarmSetEventMeta> {
}
