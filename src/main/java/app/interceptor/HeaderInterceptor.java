package app.interceptor;

import android.content.Context;

import unnamed.MainApplication2;
import com.google.firebase.messaging.p_2;
import com.prilavel.powersaving.data.model.remote.EncryptModel;

import account.work.AccountRepository2;

import app.calendar2.DeviceUtils;
import app.di4.AppContextProvider;
import app.support.AppUtils;

import d00.f_2;

import unnamed.EncryptionUtil.KeySource;

import protocol.m;
import protocol.o;
import protocol.z_2;

/**
 * Adds session and device headers to every outgoing request. kind 0 also adds the "xm" JWT header;
 * any other kind takes the default branch.
 */
public final class HeaderInterceptor implements o {

    public final int kind;
    public final ApiHelper owner;

    public HeaderInterceptor(ApiHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final z_2 a(f_2 chain) {
        // Both variants add the same headers; kind 0 also adds "xm".
        switch (kind) {
            case 0:
                owner.getClass();
                p_2 request = chain.e;
                // The request is replaced only after every header value is built. Any exception is
                // printed, and the original request goes out unchanged.
                try {
                    MainApplication2.Companion.getClass();
                    Context context = AppContextProvider.getAppContext();
                    // The platform header is always the fixed string "3".
                    String platform = String.valueOf(3);
                    Object versionHolder = DeviceUtils.osVersion;
                    String deviceVersion = String.valueOf(DeviceUtils.getPackageVersionCode(context, context.getPackageName()));
                    // The session is read from a fresh AccountRepository2 on each request.
                    String authorization = new AccountRepository2().loadAccount().getSession();
                    EncryptModel encryptModel = AppUtils.buildEncryptedModel(
                            ApiHelper.buildDeviceInfo(context), context, KeySource.HEADER);
                    String jwt = ApiHelper.createJwt(context);
                    k1.c_2 builder = ((m) request.d).f();
                    builder.a("Authorization", authorization);
                    builder.a("xb", platform);
                    builder.a("xc", deviceVersion);
                    builder.a("xx", encryptModel.getEncryptMethod());
                    builder.a("xn", encryptModel.getEncryptedData());
                    builder.a("xm", jwt);
                    // The built header set replaces the builder's headers before the request copy
                    // is built.
                    m headers = builder.d();
                    b.b_2 requestBuilder = request.p();
                    requestBuilder.d = headers.f();
                    request = requestBuilder.u();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The chain always proceeds, with or without the added headers.
                return chain.b(request);
            default:
                // Same as case 0 but without the "xm" JWT header.
                owner.getClass();
                request = chain.e;
                try {
                    MainApplication2.Companion.getClass();
                    Context context = AppContextProvider.getAppContext();
                    AccountRepository2 account = new AccountRepository2();
                    String platform = String.valueOf(3);
                    Object versionHolder = DeviceUtils.osVersion;
                    String deviceVersion = String.valueOf(DeviceUtils.getPackageVersionCode(context, context.getPackageName()));
                    String authorization = account.loadAccount().getSession();
                    EncryptModel encryptModel = AppUtils.buildEncryptedModel(
                            ApiHelper.buildDeviceInfo(context), context, KeySource.HEADER);
                    k1.c_2 builder = ((m) request.d).f();
                    builder.a("Authorization", authorization);
                    builder.a("xb", platform);
                    builder.a("xc", deviceVersion);
                    builder.a("xx", encryptModel.getEncryptMethod());
                    builder.a("xn", encryptModel.getEncryptedData());
                    m headers = builder.d();
                    b.b_2 requestBuilder = request.p();
                    requestBuilder.d = headers.f();
                    request = requestBuilder.u();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return chain.b(request);
        }
    }
}
