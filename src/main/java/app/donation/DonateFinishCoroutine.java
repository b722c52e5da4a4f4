/*
 * A two-argument suspend lambda that, given a DonateUiState, opens that state's webViewLink
 * through UriManager and then finishes the DonateActivity. create builds a fresh instance for the
 * same activity and stores the incoming value in state, and invokeSuspend reads it from there.
 * invoke runs create and invokeSuspend once and returns Unit.
 */
package app.donation;

import com.prilavel.donation.ui.activity.DonateActivity;

import app.download.UriManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import util.ResultChecks;

public final class DonateFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * This holds the DonateUiState that create stores, and invokeSuspend casts it back to read
    * webViewLink.
    */
   public Object state;
   public final DonateActivity activity;

   public DonateFinishCoroutine(DonateActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DonateFinishCoroutine coroutine = new DonateFinishCoroutine(this.activity, completion);
      coroutine.state = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      // The first argument is cast to DonateUiState, so passing any other type throws a
      // ClassCastException here.
      DonateFinishCoroutine coroutine = (DonateFinishCoroutine)this.create((DonateUiState)state, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is ignored, and invoke always returns Unit.INSTANCE.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result goes to ResultChecks.throwOnFailure before the link is opened or the
      // activity is closed.
      ResultChecks.throwOnFailure(result);
      // Opens the link from the state, then closes the donation screen.
      (new UriManager(this.activity)).checkLink(((DonateUiState)this.state).webViewLink);

      // finish runs only after checkLink returns, so if checkLink throws, the screen stays open.
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
