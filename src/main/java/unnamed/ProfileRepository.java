/*
 * Implements ProfileSource over an api, a storage and a TimestampAdjuster clock, plus a shared
 * static fv6 serializer; the constructor only stores them.
 */
package unnamed;

public final class ProfileRepository implements ProfileSource {

    public static final fv6 defaultSerializer = new fv6();
    public final np2 api;
    public final w63 storage;
    public final TimestampAdjuster clock;

    public ProfileRepository(
            np2 api, w63 storage, TimestampAdjuster clock) {

        this.api = api;
        this.storage = storage;
        this.clock = clock;
    }
}
