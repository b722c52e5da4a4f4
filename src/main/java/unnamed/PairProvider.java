/*
 * Provider that builds a new SettingsRepository on every get, pairing the current value of a
 * local-source provider with that of a remote-source provider.
 */
package unnamed;

import javax.inject.Provider;

public final class PairProvider implements Provider {
    public final Provider firstProvider;

    public final Provider secondProvider;

    private PairProvider(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProvider of(Provider firstProvider, InstanceProvider secondProvider) {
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
