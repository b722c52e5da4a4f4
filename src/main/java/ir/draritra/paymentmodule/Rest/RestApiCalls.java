/*
 * Static entry points, each of which builds an ApiInterface through ApiServiceFactory, calls one
 * endpoint, and passes an anonymous f_2 to Z. The two a methods of that f_2 turn the outcome into
 * a single call on the supplied ApiCallbacks listener. requestTopup, getCardList2, addCard2 and
 * organizationPayment2 give createForRequest the request serialized by toJson, while the other
 * four use create(context) alone. Errors reach listeners in one of three forms: ErrorMapper
 * results, fixed or server-sent strings, or bare onError and onNoConnection calls. No state is
 * kept between calls, because every request method creates its own factory.
 */
package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Helper.ErrorMapper;
import ir.draritra.paymentmodule.Helper.ApiConfig;
import ir.draritra.paymentmodule.Model.SdkConfigResponse;
import ir.draritra.paymentmodule.Model.request.SdkConfigRequest;
import ir.draritra.paymentmodule.Model.request.card.AddCardRequest;
import ir.draritra.paymentmodule.Model.request.card.CardListRequest;
import ir.draritra.paymentmodule.Model.request.charge.topup.TopupRequest;
import ir.draritra.paymentmodule.Model.request.charge.topup.TopupServicesRequest;
import ir.draritra.paymentmodule.Model.request.merchant.BaleRegisterRequest;
import ir.draritra.paymentmodule.Model.request.merchant.VerifyMerchantRequest;
import ir.draritra.paymentmodule.Model.request.organization.OrganizationPaymentRequest;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.ResultResponse;
import ir.draritra.paymentmodule.Model.response.card.AddCardResponse;
import ir.draritra.paymentmodule.Model.response.card.CardListResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.response.merchant.BaleRegisterResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyMerchantResponse;

import java.net.SocketTimeoutException;

import pw.f_2;
import pw.y_2;

public final class RestApiCalls {

    /**
     * Registers SDK configuration. Success needs a response.a.c below 300 and an SdkConfigResponse
     * errorCode of 0.
     */
    public static void registerSdkConfig(Context context, final SdkConfigRequest sdkConfigRequest, final ApiCallbacks.SessionCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.create(context);
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.sdkConfig(sdkConfigRequest).Z(new f_2() {

            @Override
            public void a(Throwable t) {
                // Connection-type failures are kept apart from all other Throwables so the
                // listener can show a distinct offline state.
                if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                    callback.onNoConnection();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void a(y_2 response) {
                if (response.a.c >= 300) {
                    callback.onError();
                } else {
                    if (((SdkConfigResponse) response.b).errorCode != 0) {
                        callback.onError();
                    } else {
                        callback.onSuccess(((SdkConfigResponse) response.b));
                    }
                }
            }
        });
    }

    public static void registerBale(Context context, final BaleRegisterRequest baleRegisterRequest, final ApiCallbacks.BalanceCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.create(context);
        // The endpoint below is chosen on each call. When ApiConfig.baleRegisterUrl is null or
        // empty, getBaseUrl() is joined directly to "BaleRegisteration" with no separator, so a
        // base of "base/" gives "base/BaleRegisteration". Otherwise the configured URL is used
        // unchanged.
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        (TextUtils.isEmpty(ApiConfig.baleRegisterUrl)
                ? apiInterface.registerBale(ApiServiceFactory.getBaseUrl() + "BaleRegisteration", baleRegisterRequest)
                : apiInterface.registerBale(ApiConfig.baleRegisterUrl, baleRegisterRequest))
                .Z(new f_2() {
            @Override
            public void a(Throwable t) {
                if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                    callback.onNoConnection();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void a(y_2 response) {
                if (response.a.c >= 300) {
                    callback.onError();
                } else {
                    // Status 1 and 2 are the only failure values. Any other status, 0 or a
                    // negative value included, reaches onSuccess.
                    if (((BaleRegisterResponse) response.b).status == 1 || ((BaleRegisterResponse) response.b).status == 2) {
                        int status = ((BaleRegisterResponse) response.b).status;
                        callback.onError();
                    } else {
                        callback.onSuccess(((BaleRegisterResponse) response.b));
                    }
                }
            }
        });
    }

    /**
     * Follows the same rules as NetworkStatusCallback: onNoConnection for the two connection
     * exceptions, and onSuccess only when errorCode is 0 and response.a.c is below 300.
     */
    public static void verifyMerchant2(final Context context, final VerifyMerchantRequest verifyMerchantRequest, final ApiCallbacks.WalletCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.create(context);
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.verifyMerchant(verifyMerchantRequest).Z(new f_2() {
            @Override
            public void a(Throwable t) {
                if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                    callback.onNoConnection();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void a(y_2 response) {
                if (response.a.c >= 300) {
                    callback.onError();
                } else {
                    if (((VerifyMerchantResponse) response.b).errorCode != 0) {
                        callback.onError();
                    } else {
                        callback.onSuccess(((VerifyMerchantResponse) response.b));
                    }
                }
            }
        });
    }

    public static void getTopupServices2(final Context context, final TopupServicesRequest topupServicesRequest, final ApiCallbacks.ListCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.create(context);
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.getTopupServices(topupServicesRequest).Z(new f_2() {

            @Override
            public void a(Throwable t) {
                // Both branches send the same fixed text, so the listener never learns whether the
                // failure was a timeout or a lost connection.
                if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                    callback.onError("ارتباط با سرور برقرار نشد");
                } else {
                    callback.onError("ارتباط با سرور برقرار نشد");
                }
            }

            @Override
            public void a(final y_2 response) {
                if (response.a.c >= 300) {
                    callback.onError("عملیات ناموفق بود");
                } else {
                    // Any nonzero errorCode is a failure, whatever the state of the rest of the
                    // TopupServicesResponse.
                    if (((TopupServicesResponse) response.b).errorCode != 0) {
                        int errorCode = ((TopupServicesResponse) response.b).errorCode;
                        // Only index 0 of messages is considered. A null array, an empty array, or
                        // a null or empty first entry falls back to the fixed failure text.
                        callback.onError(((TopupServicesResponse) response.b).messages == null || ((TopupServicesResponse) response.b).messages.length == 0 || TextUtils.isEmpty(((TopupServicesResponse) response.b).messages[0]) ? "عملیات ناموفق بود" : ((TopupServicesResponse) response.b).messages[0]);
                    } else {
                        callback.onSuccess(((TopupServicesResponse) response.b));
                    }
                }
            }
        });
    }

    /**
     * Serializes the request first because createForRequest needs its JSON together with the
     * context. The same request object is then passed to TopupRequest_Backend.
     */
    public static void requestTopup(final Context context, final TopupRequest topupChargeRequest, final ApiCallbacks.VerifyCallback callback) {
        final String jsonData = toJson(topupChargeRequest);

        ApiServiceFactory factory = ApiServiceFactory.createForRequest(context, jsonData);
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.TopupRequest_Backend(topupChargeRequest).Z(new f_2() {
            @Override
            public void a(Throwable t) {
                callback.onError(ErrorMapper.fromThrowable(t));
            }

            @Override
            public void a(y_2 response) {
                if (response.a.c >= 300) {
                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_500));
                } else {
                    if (((ResultResponse) response.b).resultCode == null) {
                        callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_200));
                    } else {
                        // Code "0" alone means success, with no isSuccess or "-3" handling. A null
                        // code was already mapped with ERRORCODE_200 just above.
                        if (((ResultResponse) response.b).resultCode.equals("0")) {
                            callback.onSuccess(((ResultResponse) response.b));
                        } else {
                            String resultCode = ((ResultResponse) response.b).resultCode;
                            callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_200));
                        }
                    }
                }
            }
        });
    }

    public static void getCardList2(final Context context, final CardListRequest cardListRequest, final ApiCallbacks.BillCallback callback) {

        // Captured before the factory is built, so the logged time covers setup as well as the
        // call itself.
        final long startTime = System.currentTimeMillis();

        ApiServiceFactory factory = ApiServiceFactory.createForRequest(context, toJson(cardListRequest));
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.getCardList(cardListRequest)
                .Z(new f_2() {
                    @Override
                    public void a(Throwable t) {
                        long endTime = System.currentTimeMillis();
                        final double duration = (endTime - startTime);
                        // Converts milliseconds to seconds for the log; for example, 2500 ms gives
                        // 2500 * 1.0 / 1000.0 = 2.5. Only the failure path logs this value.
                        final double durationAsSecond = duration * 1.0 / 1000.0;
                        Log.d("CARDLIST DURATION", durationAsSecond + "");

                        if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                            callback.onNoConnection();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void a(y_2 response) {
                        if (response.a.c >= 300) {
                            callback.onError();
                        } else {
                            // A reply with errorCode 0 but hasCards false goes to onError, so
                            // having no cards reaches the listener the same way a failed call
                            // does.
                            if (((CardListResponse) response.b).errorCode != 0 || !((CardListResponse) response.b).hasCards) {
                                callback.onError();
                            } else {
                                callback.onSuccess(((CardListResponse) response.b));
                            }
                        }
                    }
                });
    }

    public static void addCard2(final Context context, final AddCardRequest addCardRequest, final ApiCallbacks.LifecycleCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.createForRequest(context, toJson(addCardRequest));
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.addCard(addCardRequest).Z(new f_2() {
            @Override
            public void a(Throwable t) {
                if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
                    callback.onNoConnection();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void a(y_2 response) {
                // Order matters because of short-circuiting. response.b is cast only when
                // response.a.c is below 300, so a reply at 300 or above goes straight to onError
                // without being read.
                if (response.a.c < 300 && ((AddCardResponse) response.b).errorCode == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Shares the ErrorMapper rules used by requestTopup. ERRORCODE_500 applies from 300 upward,
     * and below that only resultCode "0" succeeds.
     */
    public static void organizationPayment2(final Context context, final OrganizationPaymentRequest request, final ApiCallbacks.ReceiptCallback callback) {

        ApiServiceFactory factory = ApiServiceFactory.createForRequest(context, toJson(request));
        ApiInterface apiInterface = (ApiInterface) factory.getService();

        apiInterface.organizationPayment(request)
                .Z(new f_2() {
                    @Override
                    public void a(Throwable t) {
                        callback.onError(ErrorMapper.fromThrowable(t));
                    }

                    @Override
                    public void a(y_2 response) {
                        if (response.a.c >= 300) {
                            callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b, ErrorMapper.ErrorCode.ERRORCODE_500));
                        } else {
                            // Tested first so that the equals call below never runs on a null
                            // code.
                            if (((ResultResponse) response.b).resultCode == null) {
                                callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                                        ErrorMapper.ErrorCode.ERRORCODE_200));
                            } else {
                                if (((ResultResponse) response.b).resultCode.equals("0")) {
                                    callback.onSuccess(((ResultResponse) response.b));
                                } else {
                                    callback.onError(ErrorMapper.fromResponse((BaseResponse) response.b,
                                            ErrorMapper.ErrorCode.ERRORCODE_200));
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Serializes any request object to a JSON string for createForRequest. A new c.m is created on
     * each call, so the flag set below is never shared with other callers. a() builds from the
     * c.m, and e(object) produces the returned string.
     */
    public static String toJson(Object object) {
        c.m builder = new c.m();
        // HTML escaping off
        builder.i = false;
        return builder.a().e(object);
    }
}
