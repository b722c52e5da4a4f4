/*
 * Maps a payment error to a result dialog code: 2, 1000, 1001 or 1002 for the four known exception
 * types and 0 for any other. The other arguments are always null, null, -1 and true, plus the
 * manager's own listeners.
 */
package unnamed;

public final class CardErrorCallback implements ErrorListener {
   public final PaymentManager paymentManager;

   public CardErrorCallback(PaymentManager pm) {
      this.paymentManager = pm;
   }

   @Override
   public final void onError(BaseException e) {
      // The instanceof chain takes the first match, so a subtype of an earlier-listed type gets
      // that earlier code.
      if(e instanceof FirstErrorType) {
         this.paymentManager.showResultDialog(null, null, -1, 2, true, this.paymentManager.listeners);
      } else if(e instanceof SecondErrorType) {
         this.paymentManager.showResultDialog(null, null, -1, 1000, true, this.paymentManager.listeners);
      } else if(e instanceof ThirdErrorType) {
         this.paymentManager.showResultDialog(null, null, -1, 1001, true, this.paymentManager.listeners);
      } else if(e instanceof WrappedException) {
         this.paymentManager.showResultDialog(null, null, -1, 1002, true, this.paymentManager.listeners);
      } else {
         this.paymentManager.showResultDialog(null, null, -1, 0, true, this.paymentManager.listeners);
      }

   }
}
