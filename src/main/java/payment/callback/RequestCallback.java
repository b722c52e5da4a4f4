/*
 * RxJava Observer that turns each Retrofit Response, or a transport failure, into a call on an
 * ApiCallback, and every call carries the caller's tag. A successful response passes its body and
 * status code to onSuccess. Failures reach onError as a list of APIError: the list is parsed from
 * the error body for codes below 500, and otherwise holds a single placeholder entry. A transport
 * exception becomes one entry with a local code and status -1. The Disposable received in
 * onSubscribe is disposed on completion or on error.
 */
package payment.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.prilavel.payment.webservice.model.APIError;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.di4.AppContextProvider;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.Observer;

public class RequestCallback implements Observer {

    /**
     * Stays null until onSubscribe runs, which is why each dispose call is guarded.
     */
    public Disposable disposable;
    /**
     * May be null; results are then dropped, but the subscription is still disposed.
     */
    public final ApiCallback requestTag;
    public final String tag;

    public RequestCallback(ApiCallback requestTag, String tag) {
        this.requestTag = requestTag;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Object apiResponse) {
        handleResponse((Response) apiResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        ArrayList<APIError> errors = new ArrayList<>();
        APIError error = new APIError();
        error.setMessage(throwable.getMessage());
        // Local error codes for network failures
        if (throwable instanceof SocketTimeoutException) {
            error.code = 700;
        } else if (throwable instanceof UnknownHostException) {
            error.code = 702;
        } else {
            error.code = 701;
        }
        errors.add(error);

        if (requestTag != null)
            requestTag.onError(errors, -1, tag);
        if (disposable != null)
            disposable.dispose();
    }

    public void handleResponse(Response apiResponse) {
        if (apiResponse.isSuccessful()) {
            if (requestTag != null)
                requestTag.onSuccess(apiResponse.body(), apiResponse.code(), tag);
        } else {
            if (requestTag != null) {
                ResponseBody errorBody = apiResponse.errorBody();
                List<APIError> errors;
                // Client errors carry a JSON list of API errors in the error body
                if (errorBody != null && apiResponse.code() < 500) {
                    Type listType = new ApiErrorListType().getType();
                    try {
                        Gson gson = new Gson();
                        // Reading the body or parsing it can throw; either failure leaves an empty
                        // list, which the fallback below then fills.
                        errors = gson.fromJson(errorBody.string(), listType);
                    } catch (Exception e) {
                        errors = new ArrayList<>();
                        e.printStackTrace();
                    }
                    // Gson returns null for an empty body string, so null is turned into an empty
                    // list before the emptiness check.
                    if (errors == null)
                        errors = new ArrayList<>();
                    if (errors.isEmpty()) {
                        final Context context = AppContextProvider.getAppContext();
                        // fallback error message resource
                        APIError error = new APIError("", context.getString(2131952818), apiResponse.code());
                        errors.add(error);
                    }
                } else {
                    errors = new ArrayList<>();
                    errors.add(new APIError("exception", "", apiResponse.code()));
                }
                requestTag.onError(errors, apiResponse.code(), tag);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (disposable != null)
            disposable.dispose();
    }
}
