package unnamed;

public class SettingsRepository {
    public static final SettingsModel defaultSettings = SettingsModel.defaultInstance();

    public final AppConfig dataStore;
    public final EventLogger2 clock;
    public Observable settingsSource;

    public SettingsRepository(AppConfig dataStore, EventLogger2 clock) {
        this.dataStore = dataStore;
        this.clock = clock;
        this.settingsSource = Observables.DEFAULT;
    }

    /*
     * observeSettings(): Combines the current settings source with a read
     * from the data store and attaches the two ResultMapper callbacks.
     */
    public final Observable observeSettings() {
        Observable upstream = this.settingsSource;
        SettingsOptions options = SettingsModel.newOptions();
        SettingsDataSource source = new SettingsDataSource(dataStore, 2, options);
        int i = Preconditions2.DEFAULT_LIMIT;

        return upstream.flatMap(new CallableSingle(source)
                .map(new ResultMapper(this, 0)))
                .doOnNext(new ResultMapper(this, 1));
    }

    /*
     * buildSettings(): Construct A Settings Message
     * Sets the sequence number to 0 and the timestamp to the current
     * system time on a new builder, and returns the built message.
     */
    public final SettingsMessage buildSettings() {
        ProtoMessage.Builder builder = SettingsMessage.newBuilder();
        builder.copyOnWrite();
        SettingsMessage.setSequence((SettingsMessage) builder.instance, 0L);

        ((Wrapper2) clock).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        builder.copyOnWrite();
        SettingsMessage.setTimestamp((SettingsMessage) builder.instance, currentTimeMillis);

        return (SettingsMessage) builder.build();
    }
}
