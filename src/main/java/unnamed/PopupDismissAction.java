/*
 * Finishes hiding a popup once its dismiss animation ends. The popup view is set to GONE; then its
 * PopupWindow is dismissed, or, if there is no window, its parent view is asked to reapply insets.
 * Afterwards the view state is reset, the dismiss helper is told to dismiss and then dropped, and
 * the anchor view requests insets again.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class PopupDismissAction extends AnimatorListener {
  public final PopupHost.Listener listener;

  public PopupDismissAction(PopupHost.Listener listener) {
    super();
    this.listener = listener;
  }

  @Override
  public final void onAnimationEnd() {
    PopupHost.Listener listener = this.listener;
    listener.host.popupView.setVisibility(View.GONE);
    PopupHost host = listener.host;
    PopupWindow popupWindow = host.popupWindow;
    if (popupWindow != null) {
      popupWindow.dismiss();
    } else {
      ViewParent parent = host.popupView.getParent();
      if (parent instanceof View) {
        WeakHashMap animators = ViewHelper.animatorMap;
        ((View) parent).requestApplyInsets();
      }
    }
    host.popupView.resetState();
    host.dismissHelper.dismiss(null);
    host.dismissHelper = null;
    WeakHashMap animators = ViewHelper.animatorMap;
    host.anchorView.requestApplyInsets();
  }
}
