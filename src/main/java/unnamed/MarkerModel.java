/*
 * Value holder for a map marker, made of a GeoPoint, an icon resource id and a rotation angle;
 * equality, hashing and the text form use all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.osmdroid.util.GeoPoint;

public final class MarkerModel {

    public final GeoPoint markerPoint;
    public final int iconResource;

    public final double rotationAngle;

    public MarkerModel(GeoPoint markerPoint, int iconResource, double rotationAngle) {
        this.markerPoint = markerPoint;
        this.iconResource = iconResource;
        this.rotationAngle = rotationAngle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerModel)) {
            return false;
        }
        MarkerModel markerModel = (MarkerModel) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Intrinsics.areEqual(this.markerPoint, markerModel.markerPoint) && this.iconResource == markerModel.iconResource && Double.compare(this.rotationAngle, markerModel.rotationAngle) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the 31 multiplier; the rotation's 64 bits are folded into an
        // int by XORing the high half onto the low half.
        int hashCode = ((this.markerPoint.hashCode() * 31) + this.iconResource) * 31;
        long rotationBits = Double.doubleToLongBits(this.rotationAngle);
        return hashCode + ((int) (rotationBits ^ (rotationBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "MarkerModel(markerPoint=" + this.markerPoint + ", iconResource=" + this.iconResource + ", rotationAngle=" + this.rotationAngle + ")";
    }

    // Default-argument constructor: bit 4 of the mask selects a rotation of 0.
    public MarkerModel(GeoPoint markerPoint, int iconResource, double rotationAngle, int mask, DefaultConstructorMarker marker) {
        // Only the 4 bit of mask matters: mask 4 gives rotation 0.0 whatever angle was passed, and
        // mask 0 keeps the given angle.
        this(markerPoint, iconResource, (mask & 4) != 0 ? 0.0 : rotationAngle);
    }
}
