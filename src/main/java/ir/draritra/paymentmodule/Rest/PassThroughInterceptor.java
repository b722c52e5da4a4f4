/*
 * Forwards each request down the chain after rebuilding it from the chain's current request,
 * adding nothing.
 */
package ir.draritra.paymentmodule.Rest;

import app.azan.h_2;
import app.azan.i0_2;
import app.azan.j0_2;

import java.io.IOException;

final class PassThroughInterceptor implements j0_2 {
    @Override
    public final h_2 a(i0_2 chain) throws IOException {
        b.c_2 request = ((s.e_2) chain).f.a().i();
        return ((s.e_2) chain).a(request);
    }

    public PassThroughInterceptor() {}
}
