/*
 * Supplier that builds a new BoundClient around a new ContextBinding of the stored context on
 * every get call, so no client is ever cached.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Supplier2 {
    public final Context context;

    public ContextBoundProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object get() {
        // Reading these statics makes sure their classes are initialized first.
        Object shared = ServiceClients.shared;
        ClientConfig config = ClientDefaults.config;
        ContextBinding binding = new ContextBinding(this.context);
        return new BoundClient(binding);
    }
}
