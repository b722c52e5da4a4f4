/*
 * Implements StorageProvider by holding the CardDatabase from CardDatabase.getInstance; a null
 * context is rejected before the lookup.
 */
package unnamed;

import android.content.Context;

public final class StorageHolder implements StorageProvider {

    public final CardDatabase storage;

    public StorageHolder(Context context) {
        if (context == null) throw new NullPointerException("context == null");
        this.storage = CardDatabase.getInstance(context);
    }

}
