/*
 * Exception naming the Play services Feature that is missing. The message is rebuilt on each call,
 * giving "Missing null" when the feature is null.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature2) {
        this.feature = feature2;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
