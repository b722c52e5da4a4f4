/*
 * Key whose toString shows its hash code in hexadecimal, followed by ai7.a(ViewModelStoreOwner.class).c() in angle
 * brackets.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasKey2 implements qf1 {

    @Override
    public final String toString() {
        int i = hashCode();
        ou0.a(16);
        String string = Integer.toString(i, 16);
        string.getClass();
        return StringUtils.concatFive("CreationExtras.Key@", string, "<", ai7.a(ViewModelStoreOwner.class).c(), ">");
    }
}
