/*
 * An OkHttp interceptor that adds auth and device headers to every outgoing request. kind picks
 * the header set: 0 includes a JWT under "xm", and any other value leaves it out. Each value is
 * read fresh per request: the stored account's token, a fixed platform code, the app's version
 * code, and device info encrypted with the header key source. All headers go onto a copy, and that
 * copy replaces the request only if every step succeeds. On any exception the trace is printed and
 * the original request is sent unchanged.
 */
package app.interceptor;

import android.content.Context;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import account.work.AccountRepository2;

import app.calendar2.DeviceUtils;
import app.di4.AppContextProvider;

import unnamed.EncryptionUtil;
import unnamed.EncryptionUtil.KeySource;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public final int kind;
    public final ApiHelper owner;

    public HeaderInterceptor(ApiHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // Both variants add the same headers; kind 0 also adds "xm".
        switch (kind) {
            case 0:
                // This getClass call is only a null check on owner.
                owner.getClass();
                Request request = chain.request();
                try {
                    Context context = AppContextProvider.getAppContext();
                    // The platform header is the fixed text "3".
                    String platform = String.valueOf(3);
                    Object versionHolder = DeviceUtils.osVersion;
                    String deviceVersion = String.valueOf(DeviceUtils.getPackageVersionCode(context, context.getPackageName()));
                    // The account is loaded anew on each request, so a token change applies from
                    // the next call on.
                    String authorization = new AccountRepository2().loadAccount().getAuthorizationToken();
                    // The encryption result supplies two headers: the method name under "xx" and
                    // the ciphertext under "xn".
                    EncryptModel encryptModel = EncryptionUtil.encodeParam(
                            ApiHelper.buildDeviceInfo(context), context, KeySource.HEADER);
                    String jwt = ApiHelper.createJwt(context);
                    // newBuilder starts from the request's current headers, and add appends rather
                    // than replaces, so a header the caller already set stays alongside the new
                    // one.
                    Headers.Builder builder = request.headers().newBuilder();
                    builder.add("Authorization", authorization);
                    builder.add("xb", platform);
                    builder.add("xc", deviceVersion);
                    builder.add("xx", encryptModel.getEncryptMethod());
                    builder.add("xn", encryptModel.getEncryptedData());
                    builder.add("xm", jwt);
                    Headers headers = builder.build();
                    // The request is swapped only here, after every header was added. A failure
                    // earlier (for example a null token, which OkHttp's add rejects) leaves the
                    // request with none of the new headers.
                    request = request.newBuilder().headers(headers).build();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // proceed sits outside the try, so network IOExceptions reach the caller instead
                // of being printed.
                return chain.proceed(request);
            // Covers every kind other than 0.
            default:
                owner.getClass();
                request = chain.request();
                try {
                    Context context = AppContextProvider.getAppContext();
                    AccountRepository2 account = new AccountRepository2();
                    String platform = String.valueOf(3);
                    Object versionHolder = DeviceUtils.osVersion;
                    String deviceVersion = String.valueOf(DeviceUtils.getPackageVersionCode(context, context.getPackageName()));
                    String authorization = account.loadAccount().getAuthorizationToken();
                    EncryptModel encryptModel = EncryptionUtil.encodeParam(
                            ApiHelper.buildDeviceInfo(context), context, KeySource.HEADER);
                    Headers.Builder builder = request.headers().newBuilder();
                    builder.add("Authorization", authorization);
                    builder.add("xb", platform);
                    builder.add("xc", deviceVersion);
                    builder.add("xx", encryptModel.getEncryptMethod());
                    builder.add("xn", encryptModel.getEncryptedData());
                    Headers headers = builder.build();
                    request = request.newBuilder().headers(headers).build();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return chain.proceed(request);
        }
    }
}
