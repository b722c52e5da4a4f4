package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetRefreshEventMeta;
import o7.a_2;

/**
 * Exists only to fix the type argument of a_2 to WidgetRefreshEventMeta.
 */
public final class WidgetRefreshMetaType extends a_2<WidgetRefreshEventMeta> {
}
