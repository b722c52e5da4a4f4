package app.theme.sync;

import app.theme.local.LocalThemeManager;

import app.config6.AppConfigDao;

public final class ConfigHolder {
    public final LocalThemeManager dataSource;
    public final AppConfigDao repository;

    public ConfigHolder(LocalThemeManager dataSource) {
        this.dataSource = dataSource;
        // Each holder creates its own AppConfigDao, and only the theme lookup is passed in.
        this.repository = new AppConfigDao();
    }
}
