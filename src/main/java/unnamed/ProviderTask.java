/*
 * Producer that returns one of two things, chosen by mode: the app preferences instance, or a new
 * LantaNiaDao built from the source's context and database.
 */
package unnamed;

import app.location3.AppSettings;

public final class ProviderTask implements Producer {
    public final int mode;

    public final SettingsRepository3 source;

    public ProviderTask(
            SettingsRepository3 source,
            int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SettingsRepository3 source = this.source;
        // Mode 0 selects the preferences; any other value builds the DAO.
        return (mode == 0 ? 
            AppSettings.getInstance(source.context) :
            LantaNiaDao.create(source.context, source.databaseProvider.get()));
    }

}
