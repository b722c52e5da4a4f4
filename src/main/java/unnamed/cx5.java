/*
 * Map factory whose a() returns a new i41 built with the stored size.
 */
package unnamed;

import java.util.Map;

public class cx5 extends ex5.c {

    public final int a;

    public cx5(int size) {
        this.a = size;
    }

    @Override
    public final Map a() {
        return new i41(a);
    }
}
