package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetReceivedAlarmsCountEventMeta;
import com.google.gson.reflect.TypeToken;

/**
 * Exists only to fix the type argument of Gson's TypeToken to WidgetReceivedAlarmsCountEventMeta.
 */
public final class WidgetReceivedAlarmsCountMetaType extends TypeToken<WidgetReceivedAlarmsCountEventMeta> {
}
