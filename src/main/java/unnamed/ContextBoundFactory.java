/*
 * Builds a new ContextBoundInstance on every get, from a context, a remote API and a backoff
 * policy pulled from their providers.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory implements Provider {

    public final Provider contextProvider;
    public final Provider remoteApiProvider;
    public final Provider policyProvider;
    public final Provider actionProvider;

    public ContextBoundFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.remoteApiProvider = provider2;
        this.policyProvider = provider3;
        this.actionProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each provider is queried again on every call, in this order, and its result is cast; a
        // provider that returns the wrong type makes this throw ClassCastException.
        Object contextObject = contextProvider.get();
        Context context = (Context) contextObject;
        Object remoteApiObject = remoteApiProvider.get();
        RemoteApi remoteApi = (RemoteApi) remoteApiObject;
        Object policyObject = policyProvider.get();
        BackoffPolicy2 policy = (BackoffPolicy2) policyObject;
        Object actionProviderObject = actionProvider.get();
        Action action = (Action) actionProviderObject;

        // Nothing is cached: two calls return two distinct instances.
        ContextBoundInstance instance = new ContextBoundInstance(context, remoteApi, policy);
        return instance;
    }

}
