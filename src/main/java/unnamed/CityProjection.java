/*
 * Immutable value record for a city row: an id, two names, latitude and longitude held as raw byte
 * arrays, a GMT string and an optional country id. equals and hashCode cover every field. hashCode
 * hashes the coordinate arrays by content, and toString prints them element by element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CityProjection {

    public final int id;
    public final String name;
    public final String englishName;
    /**
     * The coordinate arrays are stored as passed, not copied, so changing them afterwards changes
     * this object's hash and string.
     */
    public final byte[] latitude;
    public final byte[] longitude;
    public final String gmt;
    public final Integer countryId;

    public CityProjection(int id, String name, String englishName, byte[] latitude, byte[] longitude, String gmt, Integer countryId) {
        this.id = id;
        this.name = name;
        this.englishName = englishName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gmt = gmt;
        this.countryId = countryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityProjection)) return false;
        CityProjection other = (CityProjection) o;
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(englishName, other.englishName)) return false;
        if (!Intrinsics.areEqual(latitude, other.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, other.longitude)) return false;
        if (!Intrinsics.areEqual(gmt, other.gmt)) return false;
        if (!Intrinsics.areEqual(countryId, other.countryId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all seven fields with multiplier 31, and null fields contribute 0. For example, id
        // 5 with every other field null gives 5 × 31^6.
        int result = id * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (englishName == null ? 0 : englishName.hashCode())) * 31;
        result = (result + (latitude == null ? 0 : Arrays.hashCode(latitude))) * 31;
        result = (result + (longitude == null ? 0 : Arrays.hashCode(longitude))) * 31;
        result = (result + (gmt == null ? 0 : gmt.hashCode())) * 31;
        return result + (countryId == null ? 0 : countryId.hashCode());
    }

    @Override
    public String toString() {
        String latStr = Arrays.toString(latitude);
        String lonStr = Arrays.toString(longitude);
        // The output starts with the label EncryptedCityProjection(id= followed by the id, then
        // each field name and value in declaration order.
        StringBuilder sb = StringUtils.startBuilder(id, "EncryptedCityProjection(id=", ", name=", name, ", englishName=");
        ViewUtils2.appendFour(sb, englishName, ", latitude=", latStr, ", longitude=");
        ViewUtils2.appendFour(sb, lonStr, ", gmt=", gmt, ", countryId=");
        sb.append(countryId).append(")");
        return sb.toString();
    }
}
