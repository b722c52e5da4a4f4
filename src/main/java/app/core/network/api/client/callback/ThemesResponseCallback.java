package app.core.network.api.client.callback;

import app.network.ApiResponseListener;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Hands a server call's reply to its listener under the call's tag: a successful reply's body to
 * onSuccess, anything else (an error status or a failed call) to onError with the list it was given.
 */
public class ThemesResponseCallback implements Observer<Response<String>> {

    public final ApiResponseListener listener;
    public final List<?> errors;
    public final String tag;

    public ThemesResponseCallback(ApiResponseListener listener, List<?> errors, String tag) {
        this.listener = listener;
        this.errors = errors;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<String> response) {
        if (response.isSuccessful() && response.body() != null)
            listener.onSuccess(response.body(), response.code(), tag);
        else
            listener.onError(errors, response.code(), tag);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(errors, 0, tag);
    }

    @Override
    public void onComplete() {
    }
}
