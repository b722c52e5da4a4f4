/*
 * Returns a new list holding the registrar's components in their original order, with each named
 * component's factory wrapped in ComponentFactoryWrapper. Unnamed components are added unchanged,
 * and the registrar's own list is never modified.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentProcessor implements RegistrarProcessor {
    @Override
    public final List process(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            RegisteredComponent component = (RegisteredComponent) it.next();
            String name = component.name;
            // Only named components get their factory wrapped
            if (name != null) {
                // withFactory returns the component that goes into the list, so the wrapper
                // carries both the name and the original component.
                component = component.withFactory(new ComponentFactoryWrapper((Object) name, 0, (Object) component));
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
