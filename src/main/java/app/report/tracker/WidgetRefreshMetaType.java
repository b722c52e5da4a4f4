package app.report.tracker;

import com.prilavel.report.data.model.request.widget.WidgetRefreshEventMeta;
import com.google.gson.reflect.TypeToken;

/**
 * Exists only to fix the type argument of Gson's TypeToken to WidgetRefreshEventMeta.
 */
public final class WidgetRefreshMetaType extends TypeToken<WidgetRefreshEventMeta> {
}
