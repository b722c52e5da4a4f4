/*
 * Value object for one search result: a state id and name, a city id and name, and a minor id and
 * name. Equality, hashing and the string form all use all six fields.
 */
package unnamed;

public final class IranSearchProjection {
    public final int cityId;
    public final String cityName;
    public final int minorId;
    public final String minorName;
    public final String stateId;
    public final String stateName;

    /**
     * getClass on each String argument throws NullPointerException at once for null. The int ids
     * need no check.
     */
    public IranSearchProjection(String stateId, String stateName, int cityId, String cityName, int minorId, String minorName) {
        stateId.getClass();
        stateName.getClass();
        cityName.getClass();
        minorName.getClass();
        this.stateId = stateId;
        this.stateName = stateName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.minorId = minorId;
        this.minorName = minorName;
    }

    /**
     * The same reference returns true immediately. Otherwise the other object must be this type
     * with all six fields equal, the strings compared with equals.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IranSearchProjection) {
                IranSearchProjection other = (IranSearchProjection) object;
                if (this.stateId.equals(other.stateId) && this.stateName.equals(other.stateName) && this.cityId == other.cityId && this.cityName.equals(other.cityName) && this.minorId == other.minorId && this.minorName.equals(other.minorName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds all six fields in declaration order with a factor of 31, matching the fields
        // equals compares.
        return this.minorName.hashCode() + (((StringUtils.combineHash((StringUtils.combineHash(this.stateId.hashCode() * 31, 31, this.stateName) + this.cityId) * 31, 31, this.cityName) + this.minorId) * 31) + 0);
    }

    /**
     * Produces, for example, "IranSearchProjection(stateId=1, stateName=A, cityId=2, cityName=B,
     * minorId=3, minorName=C)".
     */
    public final String toString() {
        StringBuilder builder = ViewUtils2.buildFive("IranSearchProjection(stateId=", this.stateId, ", stateName=", this.stateName, ", cityId=");
        ViewUtils2.appendFour(builder, String.valueOf(this.cityId), ", cityName=", this.cityName, ", minorId=");
        builder.append(this.minorId);
        builder.append(", minorName=");
        builder.append(this.minorName);
        builder.append(")");
        return builder.toString();
    }
}
