/*
 * One class serves several factory interfaces. The type given at construction picks which
 * context-backed object get builds. create builds a database open-helper configuration from the
 * given name and callback, forcing the no-backup directory and allowing data loss on recovery. It
 * then hands the configuration to a new SessionDataFactory.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import java.util.Objects;

public final class ServiceFactory6 implements Supplier2, Provider, InstanceSupplier, ProviderFactory5 {
    public final int type;
    public final Context context;

    public ServiceFactory6(Context context, int type) {
        this.type = type;
        this.context = context;

    }

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        OpenHelperConfig.Builder builder = new OpenHelperConfig.Builder(this.context);
        builder.name = config.name;
        OpenHelperCallback callback = config.callback;
        // A config without a callback fails here with NullPointerException, before anything is
        // built.
        Objects.requireNonNull(callback);
        builder.callback = callback;
        builder.useNoBackupDirectory = true;
        builder.allowDataLossOnRecovery = true;
        return new SessionDataFactory().create(builder.build());
    }

    @Override
    public final void onNewToken(String str, boolean z) {
        String tag = TokenConstants.TAG;
        if (z) {
            AppSettings.getInstance(this.context).prefs.getString("token_fcm", "");
        }
    }

    @Override
    public final Object get() {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                // Type 0 and any unknown type both give a new ContextClient.
                return new ContextClient(context);
            case 1:
                return new ContextStore(context);
            case 2:
                {
                    ComponentRegistry registry = SharedComponent.registry;
                    SharedComponent instance;
                    // SharedComponent is created lazily under the class lock, so concurrent
                    // callers get one instance. Only the first caller's context is used to build
                    // it.
                    synchronized (SharedComponent.class) {
                        if (SharedComponent.instance == null) {
                            SharedComponent.Builder builder = new SharedComponent.Builder(context);
                            SharedComponent.instance = new SharedComponent(builder.context, builder.options, builder.executor, builder.storage, builder.clock, null);
                        }
                        instance = SharedComponent.instance;
                    }
                    return instance;
                }
            case 3:
                // Types 3 and 4 both give a new ContextWorker with a fresh WorkerConfig on every
                // call.
                return new ContextWorker(context, new WorkerConfig());
            case 4:
                return new ContextWorker(context, new WorkerConfig());
            default:
                return new ContextClient(context);
        }
    }
}
