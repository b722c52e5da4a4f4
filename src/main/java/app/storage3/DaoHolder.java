package app.storage3;

import app.migration.DataMigrator;

/**
 * Holds a single DataMigrator reference, fixed at construction.
 */
public final class DaoHolder {
    public final DataMigrator dao;

    public DaoHolder(DataMigrator dao) {
        this.dao = dao;
    }
}
