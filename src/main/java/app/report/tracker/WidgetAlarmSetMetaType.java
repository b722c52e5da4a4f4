package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetAlarmSetEventMeta;
import o7.a_2;

/**
 * Exists only to fix the type argument of a_2 to WidgetAlarmSetEventMeta.
 */
public final class WidgetAlarmSetMetaType extends a_2<WidgetAlarmSetEventMeta> {
}
