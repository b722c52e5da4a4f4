/*
 * Inflates the azan wizard layout and checks that three required child views exist. If one is
 * missing, it fails with that view's resource name. Only the root layout and the RecyclerView are
 * kept as fields after the check.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentWizardAzanBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView prayerList;

  private FragmentWizardAzanBinding(ConstraintLayout rootView,
      RecyclerView prayerList, ScrollView permissionScroll, IranSansMediumTextView titleText) {
    this.rootView = rootView;
    this.prayerList = prayerList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWizardAzanBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so the caller must add
    // getRoot() to its own container.
    View rootView = inflater.inflate(R.layout.fragment_wizard_azan, null, false);
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves the id of the
    // first missing view for the message; for example, if sv_permission is absent, id holds
    // R.id.sv_permission.
    missingId: {
      id = R.id.prayerRv;
      RecyclerView prayerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.prayerRv);
      if (prayerList == null) {
        break missingId;
      }

      id = R.id.sv_permission;
      ScrollView permissionScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_permission);
      if (permissionScroll == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansMediumTextView titleText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleText == null) {
        break missingId;
      }

      // The inflated root is cast to ConstraintLayout, so the layout's root element must be that
      // type.
      return new FragmentWizardAzanBinding((ConstraintLayout) rootView, prayerList, permissionScroll, titleText);
    }
    // Reached only when a lookup returned null; the null below is returned only if Failures.fail
    // itself returns.
    Failures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
