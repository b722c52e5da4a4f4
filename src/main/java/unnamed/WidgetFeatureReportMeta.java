/*
 * A value object holding a single id, whose field is annotated with the name "id". Equality and
 * hash code use only the id, so the hash is the id itself, for example 7 for id 7.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class WidgetFeatureReportMeta {
    @SerializedName("id")
    private int id;

    public WidgetFeatureReportMeta(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetFeatureReportMeta)) {
            return false;
        }
        WidgetFeatureReportMeta other = (WidgetFeatureReportMeta) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        return StringHelper.surround(id, "WidgetFeatureReportMeta(id=", ")");
    }
}
