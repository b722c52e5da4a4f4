/*
 * Holds the config store, image cache and event logger given to its constructor, as final fields.
 */
package unnamed;

public class ServiceHolder {
    public final ImageCache cache;
    public final ConfigStore2 store;
    public final EventLogger2 logger;

    public ServiceHolder(ConfigStore2 configStore2, ImageCache imageCache, EventLogger2 eventLogger2) {
        this.store = configStore2;
        this.cache = imageCache;
        this.logger = eventLogger2;
    }
}
