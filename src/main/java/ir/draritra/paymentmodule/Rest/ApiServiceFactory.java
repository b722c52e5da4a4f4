/*
 * Builds the module's API clients, each with a base address, an HTTP client with three timeouts of
 * 30 seconds, a JSON step passed to qw.a_2, and the connectivity check of AnimationEndListener
 * added last. getIvaClient and getShaparakClient cache their clients in static fields after first
 * use, while createC2cClient and getAuthenticatedClient build a new one on every call. The static
 * AuthConfig given to setConfig is read by the authenticated client's header step on each request,
 * so it must be set before such requests run.
 */
package ir.draritra.paymentmodule.Rest;

import android.content.Context;

import app.azan.h_2;
import app.azan.i0_2;
import app.azan.j0_2;
import app.azan.n0_2;
import app.azan.o0_2;

import c.l;
import c.m;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import pw.a0_2;
import pw.g0_2;

import app.net.tls.f_2;

/**
 * کارخانه ساخت سرویس‌های API
 * 
 * <p>مدیریت ساخت کلاینت‌های API برای بخش‌های مختلف.</p>
 */
public final class ApiServiceFactory {

    /** زمان انتظار به ثانیه */
    static int timeoutSeconds = 30;

    /**
     * Null until setConfig is called; read at request time, not when a client is built.
     */
    static private ir.draritra.paymentmodule.auth.AuthConfig config;

    /**
     * Shared by the cached client of getIvaClient and by every authenticated client.
     */
    public static String getBaseUrl() {
        return "https://iva.payment.example/api/0/";
    }

    public static ir.draritra.paymentmodule.auth.AuthConfig getConfig() {
        return config;
    }

    /**
     * Returns the same field as getConfig; the Authorization step calls this on each request.
     */
    public static ir.draritra.paymentmodule.auth.AuthConfig getCurrentConfig() {
        return config;
    }

    public static void setConfig(ir.draritra.paymentmodule.auth.AuthConfig config) {
        ApiServiceFactory.config = config;
    }

    // ==================== Client Instances ====================

    private static a0_2 ivaClient;
    /**
     * Built on first call and reused after; the Context from that first call stays inside its
     * connectivity check from then on.
     */
    private static a0_2 shaparakClient;
    private static a0_2 c2cClient;

    // ==================== C2C Client ====================

    /**
     * ساخت کلاینت C2C
     *
     * @param context کانتکست برنامه
     * @param signData داده‌های امضا
     * @return کلاینت API
     */
    public static a0_2 createC2cClient(Context context, String signData) {
        // Nothing is cached here, so each signData value gets its own client.
        b.b_2 builder = new b.b_2(11);
        builder.k("https://c2c.payment.example:8443/api/");
        n0_2 clientBuilder = new n0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.u = n0_2.a(30L, unit);
        clientBuilder.v = n0_2.a(30L, unit);
        clientBuilder.t = n0_2.a(30L, unit);
        clientBuilder.s = true;
        clientBuilder.b(new SignDataInterceptor(signData));
        clientBuilder.b(new AnimationEndListener(context));
        builder.d = new o0_2(clientBuilder);
        // Here the value handed to qw.a_2 comes from m with its i flag cleared; the other clients
        // pass a plain new l.
        m jsonBuilder = new m();
        jsonBuilder.i = false;
        l json = jsonBuilder.a();
        builder.p(new qw.a_2(json));
        return builder.j();
    }

    // ==================== Main Client (IVA) ====================

    private static o0_2 buildAuthClient(final Context context, final String username) {
        n0_2 builder = new n0_2();
        try {
            TimeUnit unit = TimeUnit.SECONDS;
            // timeoutSeconds is read at build time, so changing it affects only clients built
            // afterwards.
            builder.u = n0_2.a(timeoutSeconds, unit);
            builder.v = n0_2.a(timeoutSeconds, unit);
            builder.t = n0_2.a(timeoutSeconds, unit);
            RestConfig trustManagerFactory = new RestConfig();
            f_2 platform = f_2.a;
            X509TrustManager trustManager = platform.f(trustManagerFactory);
            // A null trust manager becomes an exception, so j and k are never set from it and the
            // catch below takes over.
            if (trustManager == null) {
                throw new IllegalStateException("Unable to extract the trust manager on " + platform
                        + ", sslSocketFactory is " + String.valueOf(RestConfig.class));
            }
            builder.j = trustManagerFactory;
            builder.k = platform.a(trustManager);
            builder.s = true;
        } catch (Exception e) {
            // fall back to the default TLS setup
            TimeUnit unit = TimeUnit.SECONDS;
            // Whichever step threw, the timeouts and s are applied again so a client is still
            // built, with j and k left as far as the try got.
            builder.u = n0_2.a(timeoutSeconds, unit);
            builder.v = n0_2.a(timeoutSeconds, unit);
            builder.t = n0_2.a(timeoutSeconds, unit);
            builder.s = true;
        }
        // The header value is computed per request, so a later setConfig changes it for clients
        // already built.
        builder.b(new j0_2() {
            @Override
            public final h_2 a(i0_2 chain) throws IOException {
                s.e_2 realChain = (s.e_2) chain;
                b.b_2 builder1 = realChain.f.a();
                // For example, credentials "xyz" from AuthConfig give the header value "Basic
                // xyz".
                builder1.n("Authorization", "Basic " + getCurrentConfig().getBasicCredentials(context, username));
                return realChain.a(builder1.i());
            }
        });
        // Added after the Authorization step, as in the other clients where the connectivity check
        // comes last.
        builder.b(new AnimationEndListener(context));
        return new o0_2(builder);
    }

    /**
     * دریافت کلاینت IVA
     *
     * @param context کانتکست برنامه
     * @return کلاینت API
     */
    public static a0_2 getIvaClient(Context context) {
        // Later calls return this same client and ignore their context argument.
        if (ivaClient == null) {
            b.b_2 builder = new b.b_2(11);
            builder.k(getBaseUrl());
            n0_2 clientBuilder = new n0_2();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.u = n0_2.a(30L, unit);
            clientBuilder.v = n0_2.a(30L, unit);
            clientBuilder.t = n0_2.a(30L, unit);
            clientBuilder.s = true;
            clientBuilder.b(new AnimationEndListener(context));
            builder.d = new o0_2(clientBuilder);

            l json = new l();
            builder.p(new qw.a_2(json));

            ivaClient = builder.j();
        }
        return ivaClient;
    }

    /**
     * دریافت کلاینت IVA احراز هویت شده
     *
     * @param context کانتکست برنامه
     * @return کلاینت API
     */
    public static a0_2 getAuthenticatedClient(Context context, String username) {
        // A new client on every call, so each username gets its own Authorization step.
        b.b_2 builder = new b.b_2(11);
        builder.k(getBaseUrl());

        o0_2 baseClient = buildAuthClient(context, username);
        g0_2.e(baseClient, "client == null");
        builder.d = baseClient;
        l json = new l();
        builder.p(new qw.a_2(json));

        return builder.j();
    }

    // ==================== Shaparak Client ====================

    /**
     * دریافت کلاینت شاپرک
     *
     * @param context کانتکست برنامه
     * @return کلاینت API
     */
    public static a0_2 getShaparakClient(Context context) {
        if (shaparakClient == null) {
            b.b_2 builder = new b.b_2(11);
            builder.k("https://gateway.payment.example/vpg/api/v0/");
            n0_2 clientBuilder = new n0_2();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.u = n0_2.a(30L, unit);
            clientBuilder.v = n0_2.a(30L, unit);
            clientBuilder.t = n0_2.a(30L, unit);
            clientBuilder.s = true;
            // Added before the connectivity check; it forwards the request with nothing added.
            clientBuilder.b(new PassThroughInterceptor());
            clientBuilder.b(new AnimationEndListener(context));
            builder.d = new o0_2(clientBuilder);

            l json = new l();
            builder.p(new qw.a_2(json));
            shaparakClient = builder.j();
        }
        return shaparakClient;
    }

}
