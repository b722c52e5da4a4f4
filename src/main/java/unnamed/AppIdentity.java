/*
 * Computes a name from a message: the text is resolved through the context when the message's flag
 * is set and used as-is otherwise, and then the message version is checked.
 */
package unnamed;

import android.content.Context;

public final class AppIdentity {
    public static final Object lock = new Object();
    public final String resolvedName;
    public static volatile IdentityClient instance;

    public AppIdentity(Context context, LiteMessage2 message) {
        this.resolvedName = message.isFlag() ? NameResolver.resolve(context, message.getText()) : message.getText();
        message.checkVersion();
    }

}
