/*
 * Resolves host names with InetAddress.getAllByName and returns all addresses as a List. A
 * NullPointerException from the platform lookup is reported as an UnknownHostException that keeps
 * it as the cause. Checked exceptions leave lookup unchecked through sneakyThrow. The static block
 * only constructs one instance.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsUtils {

    public static final int ZERO = 0;

    private DnsUtils() {
    }

    static {
        new DnsUtils();
    }

    public static final class SystemResolver implements HostResolver {

        @Override
        public final List lookup(String str) {
            try {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(str);
                    return ArrayUtils.toList(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException(
                            "Broken system behaviour for dns lookup of ".concat(str));
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (Throwable th) {
                // Every Throwable, including the UnknownHostException built above, is thrown again
                // unchanged.
                throw sneakyThrow(th);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
