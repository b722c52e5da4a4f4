/*
 * Provider that builds a new SettingsRepository on every get, pairing the current value of a
 * local-source provider with that of a remote-source provider.
 */
package unnamed;

public final class PairProvider implements Provider4 {
    public final Provider4 firstProvider;

    public final Provider4 secondProvider;

    private PairProvider(Provider4 firstProvider, Provider4 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProvider of(Provider4 firstProvider, InstanceProvider secondProvider) {
        return new PairProvider(firstProvider, secondProvider);
    }

    @Override
    public final Object get() {
        // Both values are cast, so the providers must yield SettingsLocalSource and
        // SettingsRemoteSource respectively, or get fails with ClassCastException.
        SettingsLocalSource localSource = (SettingsLocalSource) this.firstProvider.get();
        SettingsRemoteSource remoteSource = (SettingsRemoteSource) this.secondProvider.get();
        return new SettingsRepository(localSource, remoteSource);
    }
}
