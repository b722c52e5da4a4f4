/*
 * Lazily creates one process-wide SharedClient and returns that same object on every later call;
 * both arguments are null-checked on each call, but only the first call's context and config build
 * the client.
 */
package unnamed;

import android.content.Context;

public final class SharedClientHolder {

    public static SharedClient instance;

    public static final SharedClientHolder INSTANCE = new SharedClientHolder();

    private SharedClientHolder(){}

    public static SharedClient getInstance(Context context, ClientConfig clientConfig) {
        context.getClass();
        clientConfig.getClass();
        if (instance != null) {
            return instance;
        }
        instance = new SharedClient(context, clientConfig);
        return instance;
    }
}
