package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetLastTimeUpdateEventMeta;
import com.google.gson.reflect.TypeToken;

/**
 * Exists only to fix the type argument of Gson's TypeToken to WidgetLastTimeUpdateEventMeta.
 */
public final class WidgetLastTimeUpdateMetaType extends TypeToken<WidgetLastTimeUpdateEventMeta> {
}
