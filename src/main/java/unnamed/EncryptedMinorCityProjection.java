/*
 * Row holder for a minor city whose latitude and longitude are kept as raw byte arrays. Equality,
 * hashing and the printed form all cover the five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class EncryptedMinorCityProjection {
    public final int id;
    public final String name;
    public final String englishName;
    public final byte[] latitude;
    public final byte[] longitude;

    /**
     * The arrays are stored as given, not copied, so changing them later changes this object's
     * hash and printed form.
     */
    public EncryptedMinorCityProjection(int id, String name, String englishName, byte[] latitude, byte[] longitude) {
        this.id = id;
        this.name = name;
        this.englishName = englishName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedMinorCityProjection)) {
            return false;
        }
        EncryptedMinorCityProjection encryptedMinorCityProjection = (EncryptedMinorCityProjection) other;
        if (this.id != encryptedMinorCityProjection.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, encryptedMinorCityProjection.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, encryptedMinorCityProjection.englishName)) {
            return false;
        }
        if (!Arrays.equals(this.latitude, encryptedMinorCityProjection.latitude)) {
            return false;
        }
        return Arrays.equals(this.longitude, encryptedMinorCityProjection.longitude);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash that counts nulls as 0 and hashes array contents through
        // Arrays.hashCode. For example, id 2 with every other field null gives 2 × 31^4 = 1847042.
        int hashCode = this.id * 31;
        String nameValue = this.name;
        int longitudeHash = 0;
        int hashCode2 = (hashCode + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String englishNameValue = this.englishName;
        int hashCode3 = (hashCode2 + (englishNameValue == null ? 0 : englishNameValue.hashCode())) * 31;
        byte[] latitudeValue = this.latitude;
        int hashCode4 = (hashCode3 + (latitudeValue == null ? 0 : Arrays.hashCode(latitudeValue))) * 31;
        byte[] longitudeValue = this.longitude;
        if (longitudeValue != null) {
            longitudeHash = Arrays.hashCode(longitudeValue);
        }
        return hashCode4 + longitudeHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list of numbers, or "null" for a missing
        // array, rather than the array's identity.
        String latitudeText = Arrays.toString(this.latitude);
        String longitudeText = Arrays.toString(this.longitude);
        // The text is built in three steps on one StringBuilder: id and name first, then
        // englishName and latitude, then longitude and the closing parenthesis.
        StringBuilder concatWithInt = StringUtils.concatWithInt(this.id, "EncryptedMinorCityProjection(id=", ", name=", this.name, ", englishName=");
        ViewUtils2.appendFour(concatWithInt, this.englishName, ", latitude=", latitudeText, ", longitude=");
        return ViewUtils2.appendTwoToString(longitudeText, ")", concatWithInt);
    }
}
