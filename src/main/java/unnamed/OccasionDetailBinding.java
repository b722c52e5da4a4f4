/*
 * View binding for the occasion detail layout. inflate builds the tree without a parent and
 * resolves, by ID, two included layouts, a progress bar and a web view. Each include is wrapped in
 * its own binding through that binding's bind method as soon as it is found. If any required view
 * is missing, its resource name is reported through Logger2 and null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

public final class OccasionDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ErrorMessageBinding errorMessage;

  public final OccasionContentBinding occasionDetails;

  public final ProgressBar loadingBar;

  public final WebView occasionWebView;

  private OccasionDetailBinding(ConstraintLayout rootView,
      ErrorMessageBinding errorMessage,
      OccasionContentBinding occasionDetails, ProgressBar loadingBar,
      WebView occasionWebView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.occasionDetails = occasionDetails;
    this.loadingBar = loadingBar;
    this.occasionWebView = occasionWebView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OccasionDetailBinding inflate(LayoutInflater inflater) {
    // Inflated detached: no parent, and attachToRoot false.
    View view = inflater.inflate(R.layout.occasion_detail_layout, null, false);
    // Tracks the ID being searched, so the report names the missing view.
    int id;
    missingId: {
      id = R.id.includeErrorMessage;
      View includeErrorMessage = ViewBindings.findChildViewById(view, id);
      if (includeErrorMessage == null) {
        break missingId;
      }
      // ErrorMessageBinding.bind resolves the include's own children before the remaining lookups
      // here run.
      ErrorMessageBinding errorMessage = ErrorMessageBinding.bind(includeErrorMessage);

      id = R.id.includeOccasionDetailsWithContent;
      View includeOccasionDetailsWithContent = ViewBindings.findChildViewById(view, id);
      if (includeOccasionDetailsWithContent == null) {
        break missingId;
      }
      // The content include gets the same treatment, and its binding is exposed as
      // occasionDetails.
      OccasionContentBinding occasionDetails =
          OccasionContentBinding.bind(includeOccasionDetailsWithContent);

      id = R.id.pbOccasionDetailsLoading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.wvOccasionLink;
      WebView occasionWebView = (WebView) ViewBindings.findChildViewById(view, id);
      if (occasionWebView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast.
      return new OccasionDetailBinding((ConstraintLayout) view, errorMessage, occasionDetails,
          loadingBar, occasionWebView);
    }
    String missingId = view.getResources().getResourceName(id);
    Logger2.reportMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null, not an exception, when a required view is missing.
    return null;
  }
}
