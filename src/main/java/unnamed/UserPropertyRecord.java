/*
 * Immutable record of a user property. The constructor rejects an empty name or app id and a null
 * value before assigning any field; origin is not checked.
 */
package unnamed;

public final class UserPropertyRecord {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public UserPropertyRecord(String name, String origin, String appId, long timestamp, Object value) {
        ArgumentChecks.checkNotEmpty(name);
        ArgumentChecks.checkNotEmpty(appId);
        ArgumentChecks.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
