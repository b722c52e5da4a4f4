/*
 * Request handler that passes each result to the held view model first and then stores it in the
 * inherited response field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingResponseHandler extends BaseRequest {

    public final CharityViewModel listener;

    public ForwardingResponseHandler(CharityViewModel listener,
                                     BillResultListener resultListener,
                                     RequestListener baseListener,
                                     String tag) {
        super(resultListener, baseListener, tag);
        this.listener = listener;
    }

    @Override
    public final void onResult(Disposable response) {
        // The listener runs before the field is set, so during this call the field still holds the
        // previous response.
        listener.onResponse(response);
        this.response = response;
    }
}
