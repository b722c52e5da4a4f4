/*
 * Gson payload holding one int id under the JSON key id. Equality and hashing use only that id.
 */
package com.prilavel.report.data.model.request.widget;

import app.text.StringUtils;

import com.google.gson.annotations.SerializedName;

public final class WidgetFeatureReportMeta {
    /**
     * The field is not final, unlike the other payloads here. No member of this class changes it
     * after construction.
     */
    @SerializedName("id")
    private int id;

    public WidgetFeatureReportMeta(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(id, "WidgetFeatureReportMeta(id=", ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetFeatureReportMeta)) {
            return false;
        }
        WidgetFeatureReportMeta meta = (WidgetFeatureReportMeta) o;
        return id == meta.id;
    }

    @Override
    public final int hashCode() {
        // The id is its own hash, so equal ids always share a hash. For example, id 7 hashes to 7.
        return id;
    }
}
