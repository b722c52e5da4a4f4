/*
 * Callback whose kind selects its behavior. As a consumer, kind 0 stores the received
 * SettingsSnapshot in the owner's settingsSource, and any other kind treats its input as a
 * Throwable and sets settingsSource to EmptySource. As a map function, it writes the snapshot to
 * the owner's dataStore and chains a kind-4 SettingsUpdateAction after the write.
 */
package unnamed;

public final class ResultMapper implements Consumer2, MapFunction {

    public final int kind;
    public final SettingsRepository owner;

    public ResultMapper(SettingsRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                SettingsSnapshot prefs = (SettingsSnapshot) obj;
                SettingsSnapshot defaults = SettingsRepository.defaultSettings;
                owner.settingsSource = ValueSource.of(prefs);
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                SettingsSnapshot defaults = SettingsRepository.defaultSettings;
                owner.settingsSource = EmptySource.INSTANCE;
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        SettingsSnapshot prefs = (SettingsSnapshot) obj;
        // The same snapshot goes to both the write and the follow-up action, which continueWith
        // runs after the write result.
        return this.owner.dataStore.write(prefs).continueWith(new SettingsUpdateAction(this.owner, 4, (SettingsSnapshot) obj));
    }
}
