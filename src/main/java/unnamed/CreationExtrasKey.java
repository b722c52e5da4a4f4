/*
 * Key whose toString shows its identity hash in hex plus a class name taken from n18's class
 * reference, e.g. "CreationExtras.Key@1a2b<…>".
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
public final class CreationExtrasKey implements CreationExtrasKeyBase {
    @Override
    public final String toString() {
        int hashCode = hashCode();
        ou0.a(16);
        String hexString = Integer.toString(hashCode, 16);
        return "CreationExtras.Key@" + hexString + "<" + Reflection.getOrCreateKotlinClass(n18.class).c() + ">";
    }
}
