/*
 * View binding for a custom tab whose root is a LinearLayout holding one title text view. bind
 * looks the title up by id and, when it is found, returns a binding that wraps the root. When the
 * title is missing, bind breaks out of the labelled block, reports the view's resource name
 * through Logger2.fail and returns null. A root that is not a LinearLayout makes the cast throw.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomTabBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final IranSansRegularTextView tvCustomTabTitle;

  private CustomTabBinding(LinearLayout rootView,
      IranSansRegularTextView tvCustomTabTitle) {
    this.rootView = rootView;
    this.tvCustomTabTitle = tvCustomTabTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomTabBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomTabTitle;
      IranSansRegularTextView tvCustomTabTitle = (IranSansRegularTextView) ViewFinder.find(rootView, id);
      if (tvCustomTabTitle == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, tvCustomTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Logger2.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
