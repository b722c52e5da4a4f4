package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetLastTimeUpdateEventMeta;
import o7.a_2;

/**
 * Exists only to fix the type argument of a_2 to WidgetLastTimeUpdateEventMeta.
 */
public final class WidgetLastTimeUpdateMetaType extends a_2<WidgetLastTimeUpdateEventMeta> {
}
