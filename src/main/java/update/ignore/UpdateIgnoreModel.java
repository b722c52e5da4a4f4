/*
 * Immutable value pairing an update's version code with a count of how often it was ignored, with
 * equality, hashing and text built from both fields.
 */
package update.ignore;

import app.text.StringUtils;

public final class UpdateIgnoreModel {
    public final int ignoreCount;
    public final int versionCode;

    public UpdateIgnoreModel(int versionCode, int ignoreCount) {
        this.versionCode = versionCode;
        this.ignoreCount = ignoreCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null compares unequal.
        if (!(other instanceof UpdateIgnoreModel)) {
            return false;
        }
        UpdateIgnoreModel updateIgnoreModel = (UpdateIgnoreModel) other;
        if (this.versionCode != updateIgnoreModel.versionCode) {
            return false;
        }
        if (this.ignoreCount != updateIgnoreModel.ignoreCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, versionCode 10 and ignoreCount 2 give 10 * 31 + 2 = 312; large values wrap
        // on int overflow.
        return this.versionCode * 31 + this.ignoreCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateIgnoreModel(versionCode=");
        builder.append(this.versionCode);
        builder.append(", ignoreCount=");
        // The builder already holds the versionCode part, and the helper receives it with the ")"
        // suffix and ignoreCount to finish the text.
        return StringUtils.appendValueAndSuffix(builder, ")", this.ignoreCount);
    }
}
