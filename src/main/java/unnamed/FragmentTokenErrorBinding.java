/*
 * View binding for the fragment_token_error layout. inflate builds the view tree without a parent,
 * then looks up each required child by ID and builds the binding only if all of them exist. The
 * first missing child stops the lookup, its resource name is reported through Logger2, and null is
 * returned. Callers must therefore handle a null binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

public final class FragmentTokenErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButtonMedium btnNeedBackup;

  public final MaterialButtonMedium btnSaveToken;

  public final MaterialButtonMedium btnShouldCallApi;

  public final MaterialButtonMedium btnWrongUser1;

  public final MaterialButtonMedium btnWrongUser2;

  public final MaterialButtonMedium btnWrongUser3;

  public final IranSansRegularEditText etToken;

  /**
   * Private, so instances come only from inflate, which has checked every view argument for null.
   */
  private FragmentTokenErrorBinding(ConstraintLayout rootView,
      MaterialButtonMedium btnNeedBackup, MaterialButtonMedium btnSaveToken,
      MaterialButtonMedium btnShouldCallApi,
      MaterialButtonMedium btnWrongUser1, MaterialButtonMedium btnWrongUser2,
      MaterialButtonMedium btnWrongUser3, TextInputLayout edtLayoutToken,
      IranSansRegularEditText etToken) {
    this.rootView = rootView;
    this.btnNeedBackup = btnNeedBackup;
    this.btnSaveToken = btnSaveToken;
    this.btnShouldCallApi = btnShouldCallApi;
    this.btnWrongUser1 = btnWrongUser1;
    this.btnWrongUser2 = btnWrongUser2;
    this.btnWrongUser3 = btnWrongUser3;
    this.etToken = etToken;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTokenErrorBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree stays detached, and the root's layout
    // parameters are not resolved against any parent.
    View view = inflater.inflate(R.layout.fragment_token_error, null, false);
    // Holds the ID being looked up, so after a break it names the child that was missing.
    int id;
    // Any failed lookup breaks out of this block to the report below.
    missingId: {
      id = R.id.btnNeedBackup;
      MaterialButtonMedium btnNeedBackup = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnNeedBackup == null) {
        break missingId;
      }

      id = R.id.btnSaveToken;
      MaterialButtonMedium btnSaveToken = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnSaveToken == null) {
        break missingId;
      }

      id = R.id.btnShouldCallApi;
      MaterialButtonMedium btnShouldCallApi = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnShouldCallApi == null) {
        break missingId;
      }

      id = R.id.btnWrongUser1;
      MaterialButtonMedium btnWrongUser1 = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnWrongUser1 == null) {
        break missingId;
      }

      id = R.id.btnWrongUser2;
      MaterialButtonMedium btnWrongUser2 = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnWrongUser2 == null) {
        break missingId;
      }

      id = R.id.btnWrongUser3;
      MaterialButtonMedium btnWrongUser3 = (MaterialButtonMedium) ViewBindings.findChildViewById(view, id);
      if (btnWrongUser3 == null) {
        break missingId;
      }

      id = R.id.edtLayoutToken;
      TextInputLayout edtLayoutToken = (TextInputLayout) ViewBindings.findChildViewById(view, id);
      if (edtLayoutToken == null) {
        break missingId;
      }

      id = R.id.etToken;
      IranSansRegularEditText etToken = (IranSansRegularEditText) ViewBindings.findChildViewById(view, id);
      if (etToken == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentTokenErrorBinding((ConstraintLayout) view, btnNeedBackup, btnSaveToken,
          btnShouldCallApi, btnWrongUser1, btnWrongUser2, btnWrongUser3, edtLayoutToken, etToken);
    }
    // getResourceName turns the numeric ID into its resource name for the report.
    String missingId = view.getResources().getResourceName(id);
    Logger2.reportMissingView("Missing required view with ID: ".concat(missingId));
    // Failure is signalled by null rather than by an exception.
    return null;
  }
}
