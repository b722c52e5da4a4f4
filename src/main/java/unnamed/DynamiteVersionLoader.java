/*
 * Fixed answers for module version queries: b always returns the version given at construction,
 * whatever context or name is passed, and a always returns 0. The constructor's second int is not
 * stored.
 */
package unnamed;

import android.content.Context;

public final class DynamiteVersionLoader implements com.google.android.gms.dynamite.a {
    public final int version;

    public DynamiteVersionLoader(int version, int i) {
        this.version = version;
    }

    @Override
    public final int b(Context context, String str) {
        return this.version;
    }

    @Override
    public final int a(Context context, String str, boolean flag) {
        return 0;
    }

}
