/*
 * Forwards lifecycle events to a target object using info built from the target's class at
 * construction. On each event, the entries stored under that event are passed to cz0.a.a first,
 * then those stored under ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public class ReflectiveLifecycleObserver implements mw4 {
    public final cz0.a info;
    public final Object target;

    public ReflectiveLifecycleObserver(Object obj) {
        this.target = obj;
        this.info = cz0.c.b(obj.getClass());
    }

    @Override
    public final void k(rw4 lifecycleOwner, ew4.a event) {
        HashMap hashMap = this.info.a;
        cz0.a.a((List) hashMap.get(event), lifecycleOwner, event, this.target);
        cz0.a.a((List) hashMap.get(ew4.a.ON_ANY), lifecycleOwner, event, this.target);
    }
}
