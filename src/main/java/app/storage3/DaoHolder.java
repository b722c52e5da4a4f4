package app.storage3;

import unnamed.WhatsNewRepository;

/**
 * Holds a single update repository reference, fixed at construction (the DI hands it the update
 * repository, which R8 had merged into DataMigrator).
 */
public final class DaoHolder {
    public final WhatsNewRepository dao;

    public DaoHolder(WhatsNewRepository dao) {
        this.dao = dao;
    }
}
