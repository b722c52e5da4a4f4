package app.theme.sync;

import app.handler2.Dispatcher;

import app.config6.AppConfigDao;

public final class ConfigHolder {
    public final Dispatcher dataSource;
    public final AppConfigDao repository;

    public ConfigHolder(Dispatcher dataSource) {
        this.dataSource = dataSource;
        // Each holder creates its own AppConfigDao, and only the dispatcher is passed in.
        this.repository = new AppConfigDao();
    }
}
