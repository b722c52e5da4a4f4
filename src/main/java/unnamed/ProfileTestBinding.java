/*
 * Binds the fragment_profile_test layout to typed fields. inflate looks up twelve required text
 * views by id and returns a binding only when all of them exist. A missing view ends the lookup
 * and reports its resource name. The binding keeps the scroll-view root and the seven regular text
 * views; the five medium labels are only checked for presence.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ProfileTestBinding implements LayoutBinding {
  public final ScrollView rootView;

  public final IranSansRegularTextView downloadedEvnotroInfo;

  public final IranSansRegularTextView occasionInfo;

  public final IranSansRegularTextView occasionLinkInfo;

  public final IranSansRegularTextView evnotroInfo;

  public final IranSansRegularTextView selectedAccount;

  public final IranSansRegularTextView selectedProfile;

  public final IranSansRegularTextView themeInfo;

  /**
   * The medium label arguments are accepted but not stored, so callers can reach only the root and
   * the info views.
   */
  private ProfileTestBinding(ScrollView rootView,
      IranSansMediumTextView downloadedEvnotro,
      IranSansRegularTextView downloadedEvnotroInfo,
      IranSansMediumTextView occasion,
      IranSansRegularTextView occasionInfo,
      IranSansMediumTextView occasionLink,
      IranSansRegularTextView occasionLinkInfo,
      IranSansMediumTextView evnotro,
      IranSansRegularTextView evnotroInfo, IranSansRegularTextView selectedAccount,
      IranSansRegularTextView selectedProfile,
      IranSansRegularTextView themeInfo,
      IranSansMediumTextView themeLabel) {
    this.rootView = rootView;
    this.downloadedEvnotroInfo = downloadedEvnotroInfo;
    this.occasionInfo = occasionInfo;
    this.occasionLinkInfo = occasionLinkInfo;
    this.evnotroInfo = evnotroInfo;
    this.selectedAccount = selectedAccount;
    this.selectedProfile = selectedProfile;
    this.themeInfo = themeInfo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProfileTestBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    View rootView = inflater.inflate(R.layout.fragment_profile_test, null, false);
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that was
      // missing.
      id = R.id.tvDownloadedEvnotro;
      IranSansMediumTextView downloadedEvnotro = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedEvnotro == null) {
        break missingId;
      }

      id = R.id.tvDownloadedEvnotroInfo;
      IranSansRegularTextView downloadedEvnotroInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedEvnotroInfo == null) {
        break missingId;
      }

      id = R.id.tvOccasion;
      IranSansMediumTextView occasion = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (occasion == null) {
        break missingId;
      }

      id = R.id.tvOccasionInfo;
      IranSansRegularTextView occasionInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (occasionInfo == null) {
        break missingId;
      }

      id = R.id.tvOccasionLink;
      IranSansMediumTextView occasionLink = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (occasionLink == null) {
        break missingId;
      }

      id = R.id.tvOccasionLinkInfo;
      IranSansRegularTextView occasionLinkInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (occasionLinkInfo == null) {
        break missingId;
      }

      id = R.id.tvEvnotro;
      IranSansMediumTextView evnotro = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (evnotro == null) {
        break missingId;
      }

      id = R.id.tvEvnotroInfo;
      IranSansRegularTextView evnotroInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (evnotroInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectedAccount;
      IranSansRegularTextView selectedAccount = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectedProfile;
      IranSansRegularTextView selectedProfile = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedProfile == null) {
        break missingId;
      }

      id = R.id.tvthemeInfo;
      IranSansRegularTextView themeInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeInfo == null) {
        break missingId;
      }

      id = R.id.tvthemeLabel;
      IranSansMediumTextView themeLabel = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout's top element must be one.
      return new ProfileTestBinding((ScrollView) rootView, downloadedEvnotro, downloadedEvnotroInfo,
          occasion, occasionInfo, occasionLink, occasionLinkInfo, evnotro, evnotroInfo,
          selectedAccount, selectedProfile, themeInfo, themeLabel);
    }
    // Turns the numeric id into its resource name, for example the name of tvOccasion, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorUtils.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorUtils.fail returns instead of throwing.
    return null;
  }
}
