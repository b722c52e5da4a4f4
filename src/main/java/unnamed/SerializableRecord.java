/*
 * Serializable record whose constructor stores its ImageSource argument in the final config field.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRecord implements Serializable {
    public SerializableRecord(String userAgent, ImageSource pixelDensity, String logHighFrequencyTasks) {
        this.config = pixelDensity;
    }

    public final ImageSource config;
}
