/*
 * Holds five audio attribute ints (content type, flags, usage, capture policy and spatialization
 * behavior) and turns them into android.media.AudioAttributes on demand. Builder supplies the
 * values behind DEFAULT. getPlatformAudioAttributes builds the platform object once and returns
 * the cached one after that. PlatformBuilder sets the capture policy only when z0a.a_4 is 29 or
 * more, and the spatialization behavior only when it is 32 or more.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesCompat implements ai0 {

    public static final AudioAttributesCompat DEFAULT = new Builder().build();

    static {
        int sdkInt = z0a.a_4;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /**
     * Null until getPlatformAudioAttributes first runs. It is not part of equals or hashCode.
     */
    public PlatformBuilder audioAttributesCache;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    public final int spatializationBehavior;

    private AudioAttributesCompat(
            int contentType,
            int flags,
            int usage,
            int allowedCapturePolicy,
            int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public final PlatformBuilder getPlatformAudioAttributes() {
        if (audioAttributesCache == null) audioAttributesCache = new PlatformBuilder(this);
        return audioAttributesCache;
    }

    public static final class Builder {
        /**
         * Only contentType and usage can change. The other three are final at 0, 1 and 0, so build
         * always passes those, and DEFAULT ends up as 0, 0, 1, 1, 0.
         */
        public int contentType = 0;
        public final int flags = 0;
        public int usage = 1;
        public final int allowedCapturePolicy = 1;
        public final int spatializationBehavior = 0;

        public final AudioAttributesCompat build() {
            return new AudioAttributesCompat(
                    contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Uses an exact class match. Because the class is final, this gives the same result as
        // instanceof.
        if (object == null || AudioAttributesCompat.class != object.getClass()) return false;

        AudioAttributesCompat that = (AudioAttributesCompat) object;

        return contentType == that.contentType
                && flags == that.flags
                && usage == that.usage
                && allowedCapturePolicy == that.allowedCapturePolicy
                && spatializationBehavior == that.spatializationBehavior;
    }

    @Override public int hashCode() {
        // Folds the same five fields that equals compares, so equal objects get equal hashes. For
        // DEFAULT, 17 becomes 527, then 16337, then 506448, then 15699889, and finally 486696559.
        int result = 17;
        result = 31 * result + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + allowedCapturePolicy;

        result = 31 * result + spatializationBehavior;
        return result;
    }


    public static final class PlatformBuilder {

        public final AudioAttributes platformAudioAttributes;

        private PlatformBuilder(AudioAttributesCompat attributes) {
            // Content type, flags and usage are set at every level. The result is built once here
            // and kept in platformAudioAttributes.
            AudioAttributes.Builder builder =
                    new AudioAttributes.Builder()
                            .setContentType(attributes.contentType)
                            .setFlags(attributes.flags)
                            .setUsage(attributes.usage);

            int sdkInt = z0a.a_4;
            // The newer setters are reached only through Api29 and Api32, and only after their
            // level checks pass.
            if (sdkInt >= 29) {
                Api29.applyAllowedCapturePolicy(builder, attributes.allowedCapturePolicy);
            }
            if (sdkInt >= 32) {
                Api32.applySpatializationBehavior(builder, attributes.spatializationBehavior);
            }
            platformAudioAttributes = builder.build();
        }
    }

    public static final class Api29 {
        private Api29() {}

        public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
            AudioAttributesHelper.setAllowedCapturePolicy(builder, allowedCapturePolicy);
        }
    }

    public static final class Api32 {
        private Api32() {}

        public static void applySpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
            SpatializationHelper.setSpatializationBehavior(builder, spatializationBehavior);
        }
    }
}
