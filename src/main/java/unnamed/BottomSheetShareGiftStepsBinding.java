/*
 * Inflates the share-gift bottom sheet and binds its children. Each required child is looked up by
 * id in order. Any missing child ends the lookup and is reported by its resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetShareGiftStepsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConfirmButtonsBinding layAcceptBinding;

  @NonNull
  public final ShareOptionBinding socialBinding;

  @NonNull
  public final ShareOptionBinding smsBinding;

  /**
   * Only the root and the three nested bindings are kept as fields.
   */
  private BottomSheetShareGiftStepsBinding(@NonNull CardView rootView,
      @NonNull ConfirmButtonsBinding layAcceptBinding,
      @NonNull ShareOptionBinding socialBinding, @NonNull ShareOptionBinding smsBinding,
      @NonNull RadioGroup rgShareWith, @NonNull IranSansRegularTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.layAcceptBinding = layAcceptBinding;
    this.socialBinding = socialBinding;
    this.smsBinding = smsBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static BottomSheetShareGiftStepsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_share_gift_steps, null, false);
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break from this block skips every later lookup and goes straight to the missing-view
    // report.
    missingId: {
      id = R.id.layAccept;
      View layAccept = ViewBindings.findChildViewById(rootView, id);
      if (layAccept == null) {
        break missingId;
      }
      // The child layout is wrapped in its own binding before the next lookup.
      ConfirmButtonsBinding layAcceptBinding = ConfirmButtonsBinding.bind(layAccept);

      id = R.id.layoutShareInSocialMedia;
      View layoutShareInSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInSocialMedia == null) {
        break missingId;
      }
      ShareOptionBinding socialBinding = ShareOptionBinding.bind(layoutShareInSocialMedia);

      id = R.id.layoutShareWithSms;
      View layoutShareWithSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWithSms == null) {
        break missingId;
      }
      ShareOptionBinding smsBinding = ShareOptionBinding.bind(layoutShareWithSms);

      id = R.id.rgShareWith;
      // The found view is cast to RadioGroup, so the layout must give that id this type.
      RadioGroup rgShareWith = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgShareWith == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      IranSansRegularTextView tvHeaderTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a CardView.
      return new BottomSheetShareGiftStepsBinding((CardView) rootView, layAcceptBinding,
          socialBinding, smsBinding, rgShareWith, tvHeaderTitle);
    }
    // The name reported is that of the first missing id, because later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    Logger2.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Logger2.fail returns; callers then receive null rather than a binding.
    return null;
  }
}
