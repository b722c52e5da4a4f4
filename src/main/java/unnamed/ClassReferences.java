/*
 * The Kotlin class (KClass) of a Java class, as Kotlin's X::class gives it, under the names its
 * callers use; each is Reflection.getOrCreateKotlinClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass of(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass getKotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public static KClass kotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }
}
