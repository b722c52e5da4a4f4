/*
 * Adds a Sign-Data header carrying the string given at construction to every request before
 * passing it down the chain; createC2cClient installs it.
 */
package ir.draritra.paymentmodule.Rest;

import app.azan.h_2;
import app.azan.i0_2;
import app.azan.j0_2;

import java.io.IOException;

final class SignDataInterceptor implements j0_2 {
    final String signData;

    public SignDataInterceptor(String str) {
        this.signData = str;
    }

    @Override
    public final h_2 a(i0_2 chain) throws IOException {
        s.e_2 realChain = (s.e_2) chain;
        b.b_2 builder = realChain.f.a();
        builder.n("Sign-Data", this.signData);
        return realChain.a(builder.i());
    }
}
