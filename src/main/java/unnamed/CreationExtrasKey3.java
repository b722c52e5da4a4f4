/*
 * Renders a key as the hash code in hexadecimal plus the Bundle display name, e.g. hash 255 gives
 * CreationExtras.Key@ff<...>.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;

public final class CreationExtrasKey3 implements CreationExtrasKeyBase {
    @Override
    public final String toString() {
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        return TextJoiner.join("CreationExtras.Key@",
                Integer.toString(hashCode, 16), "<",
                Reflection.getOrCreateKotlinClass(Bundle.class).displayName(), ">");
    }
}
