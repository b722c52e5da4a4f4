/*
 * Binds an existing search bar view: it finds the edit text and the text input layout by ID inside
 * the given root. It returns a binding holding both together with the root, cast to
 * ConstraintLayout. If either child is missing, its resource name is reported through Logger2 and
 * null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;

public final class SearchBarBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final IranSansMediumEditText searchET;

  public final TextInputLayout searchTIL;

  private SearchBarBinding2(ConstraintLayout rootView,
      IranSansMediumEditText searchET, TextInputLayout searchTIL) {
    this.rootView = rootView;
    this.searchET = searchET;
    this.searchTIL = searchTIL;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchBarBinding2 bind(View rootView) {
    int id;
    // id keeps the ID being searched, so the report names the missing child.
    missingId: {
      id = R.id.searchET;
      IranSansMediumEditText searchET = (IranSansMediumEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchTIL;
      TextInputLayout searchTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTIL == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new SearchBarBinding2((ConstraintLayout) rootView, searchET, searchTIL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Logger2.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
