/*
 * Adapts one WizardGpsFragment to two callback interfaces. The int type fixed at construction
 * decides which static fragment handler each call goes to. The same class can therefore serve as
 * an RxJava Consumer and as a dialog PermissionResultListener, but each branch casts its argument,
 * so the type must match what the instance is attached to.
 */
package app.wizard.gps;

import app.data.TaggedValue;
import app.model3.StateHolder;
import dialog.PermissionResultListener;
import io.reactivex.functions.Consumer;

import com.prilavel.wizard.ui.gps.WizardGpsFragment;

public final class GpsActionCallback implements Consumer, PermissionResultListener {
   public final int type;
   public final WizardGpsFragment fragment;

   public GpsActionCallback(WizardGpsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public void onConfirm() {
      // Types 2 and 3 route to the cancel and dismiss handlers; every other type, including 0 and
      // 1, falls through to the confirm handler.
      switch(this.type) {
         case 2:
            WizardGpsFragment.onDialogCancelled(this.fragment);
            return;
         case 3:
            WizardGpsFragment.onDialogDismissed(this.fragment);
            return;
         default:
            WizardGpsFragment.onDialogConfirmed(this.fragment);
            return;
      }
   }

   @Override
   public void accept(Object p0) {
      // Only type 0 expects a StateHolder; any other type casts to TaggedValue, so a mismatched
      // value throws ClassCastException.
      switch(this.type) {
         case 0:
            WizardGpsFragment.onStateReceived(this.fragment, (StateHolder)p0);
            return;
         default:
            WizardGpsFragment.onValueReceived(this.fragment, (TaggedValue)p0);
      }
   }
}
