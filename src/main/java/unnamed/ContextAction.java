/*
 * Turns a VoidResult input into a share action. invoke rejects a null argument and throws
 * ClassCastException for any other type. It then asks ShareSource.Companion for a share source
 * built from the stored Context, passes it to ShareHelper.share, and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextAction extends AppConfigMapper {
    public final Context context;

    public ContextAction(Context context) {
        super();
        Objects.requireNonNull(context);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Objects.requireNonNull((VoidResult) obj);
        new ShareHelper();
        Objects.requireNonNull(ShareSource.Companion);
        ShareHelper.share(((ShareSource.Companion) null).create(this.context));
        return VoidResult.INSTANCE;
    }
}
