package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetReceivedAlarmsCountEventMeta;
import o7.a_2;

/**
 * Exists only to fix the type argument of a_2 to WidgetReceivedAlarmsCountEventMeta.
 */
public final class WidgetReceivedAlarmsCountMetaType extends a_2<WidgetReceivedAlarmsCountEventMeta> {
}
