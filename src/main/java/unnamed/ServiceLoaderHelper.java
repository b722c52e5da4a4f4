/*
 * Collects provider instances for a service type, keeps those the matcher accepts, and returns
 * them as an unmodifiable list in reverse order of a RankComparator built from the matcher. On
 * Android, detected by whether android.app.Application loads through the given class loader,
 * providers come only from the supplied class list. Elsewhere, ServiceLoader supplies them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceLoaderHelper {
    private ServiceLoaderHelper() {
    }

    public static List loadServices(Class cls, Iterable iterable, ClassLoader classLoader, Matcher3 matcher3) {
        Iterable iterableLoad;
        lookup: {
            try {
                // The class is loaded without initialization only to test whether it exists; any
                // exception selects the ServiceLoader path.
                Class.forName("android.app.Application", false, classLoader);
            } catch (Exception unused) {
                // Outside Android the regular ServiceLoader lookup is used.
                ServiceLoader serviceLoaderLoad = ServiceLoader.load(cls, classLoader);
                // Falls back to the thread context class loader when the given loader finds no
                // provider.
                if (!serviceLoaderLoad.iterator().hasNext()) {
                    serviceLoaderLoad = ServiceLoader.load(cls);
                }
                iterableLoad = serviceLoaderLoad;
                break lookup;
            }
            ArrayList arrayList = new ArrayList();
            iterableLoad = arrayList;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Class providerClass = (Class) it.next();
                Object objNewInstance = null;
                try {
                    // Classes that are not subtypes of the service are skipped through the
                    // ClassCastException; any other failure of the no-argument constructor aborts
                    // the whole lookup with a ServiceConfigurationError.
                    objNewInstance = providerClass.asSubclass(cls).getConstructor(null).newInstance(null);
                } catch (ClassCastException unused) {
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", providerClass.getName(), th), th);
                }
                if (objNewInstance != null) {
                    arrayList.add(objNewInstance);
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterableLoad) {
            if (matcher3.a(obj)) {
                arrayList2.add(obj);
            }
        }
        // Sorting happens after filtering, so rejected providers are never compared.
        Collections.sort(arrayList2, Collections.reverseOrder(new RankComparator(matcher3)));
        return Collections.unmodifiableList(arrayList2);
    }
}
