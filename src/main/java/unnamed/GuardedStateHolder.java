/*
 * A request that forwards connection state changes to a ThemeViewModel. It then records each
 * change in the inherited connectionState field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class GuardedStateHolder extends BaseRequest {
   public final ThemeViewModel listener;

   public GuardedStateHolder(ThemeViewModel listener, BillResultListener resultListener, RequestListener errorListener, String requestTag) {
      super(resultListener, errorListener, requestTag);
      this.listener = listener;
   }

   @Override
   public final void onStateChanged(Disposable connectionState) {
      // The listener is notified first, so during the callback the field still holds the previous
      // state.
      this.listener.onConnectionStateChanged(connectionState);
      this.connectionState = connectionState;
   }
}
