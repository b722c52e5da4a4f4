/*
 * Builds a DatabaseOpenHelper from an OpenHelperConfig, passing its context, name, callback and
 * both flags through unchanged.
 */
package unnamed;

public final class SessionDataFactory implements ProviderFactory5 {
    @Override
    public final SqlOpenHelper create(OpenHelperConfig configuration) {
        return new DatabaseOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery);
    }
}
