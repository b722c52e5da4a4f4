/*
 * Writes a new LantaNiaVersion number into the AppConfigs row for the current profile. map unboxes
 * the incoming Number and asks the IdGenerator for a profile id. It then updates only the row
 * whose ProfileId matches that id.
 */
package unnamed;

import kotlin.Lazy;
import android.content.ContentValues;

public final class LantaNiaVersionUpdater extends AppConfigMapper {
    public final IdGenerator idGenerator;
    public final Lazy lazyDatabase;

    public LantaNiaVersionUpdater(IdGenerator profileIdProvider) {

        this.idGenerator = profileIdProvider;
        // The config table is created through a synchronized lazy, so nothing is built until the
        // first map call reads it.
        this.lazyDatabase = LazyFactory.createSynchronizedLazy(() -> AppConfigTable.Companion.getInstance());

    }

    @Override
    public final Object map(Object input) {
        // The input must be a Number or the cast throws ClassCastException; intValue truncates any
        // fractional value.
        int version = ((Number) input).intValue();

        AppConfigTable appConfigTable = (AppConfigTable) this.lazyDatabase.getValue();
        String profileId = this.idGenerator.generateId();
        ContentValues values = new ContentValues();
        values.put("LantaNiaVersion", Integer.valueOf(version));
        // The profile id is bound as an argument rather than concatenated into the clause
        AppConfigTable.getDatabase().update("AppConfigs", values, "ProfileId = ?", new String[]{String.valueOf(profileId)});
        // The same VoidResult is returned whether or not any row matched the profile id.
        return VoidResult.INSTANCE;
    }
}
