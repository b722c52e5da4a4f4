/*
 * Touch listener that returns true for every event, so the view consumes all touches; the sheet
 * dialog argument is not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {
   public ConsumeTouchListener(com.google.android.material.bottomsheet.b sheetDialog) {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
