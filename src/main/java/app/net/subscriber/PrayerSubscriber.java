package app.net.subscriber;

import retrofit2.Response;

import payment.callback.ApiCallback;

import payment.callback.RequestCallback;

public final class PrayerSubscriber extends RequestCallback {
   @Override
   public final void handleResponse(Response response) {
      super.handleResponse(response);
   }

   @Override
   public final void onNext(Object value) {
      // The value is cast to Response, so any other type throws ClassCastException before the
      // parent handler runs.
      super.handleResponse((Response) value);
   }

   @Override
   public final void onError(Throwable error) {
      super.onError(error);
   }

   public PrayerSubscriber(ApiCallback callback, String tag) {
      super(callback, tag);
   }
}
