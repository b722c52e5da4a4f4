/*
 * Immutable record of a feature report with an optional id, a feature name, metadata and a long
 * date, compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class FeatureReportModel {

    public final Integer reportId;
    public final String feature;
    public final String featureMeta;
    public final long date;

    public FeatureReportModel(Integer reportId, String feature, String featureMeta, long date) {
        this.reportId = reportId;
        this.feature = feature;
        this.featureMeta = featureMeta;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FeatureReportModel && Intrinsics.areEqual(reportId, ((FeatureReportModel) other).reportId) && Intrinsics.areEqual(feature, ((FeatureReportModel) other).feature) && Intrinsics.areEqual(featureMeta, ((FeatureReportModel) other).featureMeta) && date == ((FeatureReportModel) other).date;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: ((id * 31 + feature) * 31 + featureMeta) * 31 + the
        // date's Long hash, where a null id contributes 0.
        return (int) (date ^ date >>> 32) + (featureMeta.hashCode()
                        + (feature.hashCode()
                                + ((reportId == null ? 0 : reportId.hashCode()) * 31))
                        * 31) * 31;
    }

    @Override
    public String toString() {
        return "FeatureReportModel(id=" + reportId + ", feature=" + feature + ", featureMeta=" + featureMeta + ", date=" + date + ")";
    }

    /**
     * Default-argument constructor: mask bit 1 replaces the id with null, e.g. mask 1 builds a
     * report with no id; other bits have no effect.
     */
    public FeatureReportModel(Integer reportId, String feature, String featureMeta, long date, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reportId, feature, featureMeta, date);
    }
}
