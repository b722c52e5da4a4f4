/*
 * Pairs a jd1 context with an fe3 value, and neither may be null. If the given context is itself a
 * DelegatingScope, its inner context is stored instead, so the stored context is never a
 * DelegatingScope and wrappers never nest.
 */
package unnamed;

public abstract class DelegatingScope implements jd1 {
    public final fe3 dispatcher;
    public final jd1 context;

    public DelegatingScope(jd1 key, fe3 function1) {
        // getClass() throws NullPointerException on null, so a null argument is rejected before
        // any field is set.
        key.getClass();
        function1.getClass();
        this.dispatcher = function1;
        if (key instanceof DelegatingScope) {
            key = ((DelegatingScope) key).context;
        }
        this.context = key;
    }
}
