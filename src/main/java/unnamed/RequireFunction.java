/*
 * Implements a script-level require(name). A cached function wins; otherwise the registry's
 * Callable for that name builds the value, and names missing from the registry yield UNDEFINED.
 * Cache and registry are held per instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {
    public final HashMap apiCache;
    public final ListenerRegistry apiRegistry;

    public RequireFunction(ListenerRegistry listenerRegistry) {
        super("require");
        this.apiCache = new HashMap();
        this.apiRegistry = listenerRegistry;
    }

    @Override
    public final JsValue execute(JsScope jsScope, List list) {
        JsValue api;
        ArgumentChecks.checkArgCount(1, "require", list);
        // The single argument is evaluated in the caller's scope first, so require(x) uses the
        // string value of x.
        String name = jsScope.evaluator.evaluate(jsScope, (JsValue) list.get(0)).stringValue();
        HashMap hashMap = this.apiCache;
        if (hashMap.containsKey(name)) {
            return (JsValue) hashMap.get(name);
        }
        HashMap hashMap2 = this.apiRegistry.listeners;
        if (hashMap2.containsKey(name)) {
            try {
                api = (JsValue) ((Callable) hashMap2.get(name)).call();
            } catch (Exception e) {
                // A throwing factory is reported through ErrorUtils.fail; null is returned only if
                // that call returns.
                ErrorUtils.fail("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        } else {
            api = JsValue.UNDEFINED;
        }
        // Only function implementations are cached for later requires
        if (api instanceof ScriptFunction) {
            // Non-function results, including UNDEFINED, are not stored, so each later require for
            // that name calls the factory again.
            hashMap.put(name, (ScriptFunction) api);
        }
        return api;
    }
}
