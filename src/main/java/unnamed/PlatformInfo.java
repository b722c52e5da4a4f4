/*
 * Abstract description pairing app information with a platform type, plus an empty abstract
 * builder for subclasses to extend.
 */
package unnamed;

/**
 * Information about the platform and the application.
 */
public abstract class PlatformInfo {

    /**
     * Returns the application information.
     *
     * @return The application information.
     */
    public abstract AppInfo getAppInfo();

    /**
     * Returns information about the platform.
     *
     * @return The platform information.
     */
    public abstract PlatformType getPlatform();

    /**
     * The platform being used.
     */
    public enum PlatformType {

        UNKNOWN(0),

        ANDROID_FIREBASE(23);

        /**
         * The integer argument is discarded, so the constants differ only by name and ordinal.
         */
        PlatformType(int ignoredIntValue) {
        }
    }

    /**
     * Builder for {@link PlatformInfo} objects.
     */
    public abstract static class Builder {
    }

}
