/*
 * A view binding for a participant row. inflate builds the item_event_participants layout, finds
 * six child views by id and stores them with the root in final fields. getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemEventParticipantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView participantStatus;

  @NonNull
  public final ImageView contactPreviewIcon;

  @NonNull
  public final ImageView showMessageIcon;

  @NonNull
  public final IranSansMediumTextView contactName;

  @NonNull
  public final IranSansRegularTextView contactPhoneNumber;

  @NonNull
  public final IranSansMediumTextView contactPreview;

  private ItemEventParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView participantStatus, @NonNull ImageView contactPreviewIcon,
      @NonNull ImageView showMessageIcon, @NonNull IranSansMediumTextView contactName,
      @NonNull IranSansRegularTextView contactPhoneNumber,
      @NonNull IranSansMediumTextView contactPreview) {
    this.rootView = rootView;
    this.participantStatus = participantStatus;
    this.contactPreviewIcon = contactPreviewIcon;
    this.showMessageIcon = showMessageIcon;
    this.contactName = contactName;
    this.contactPhoneNumber = contactPhoneNumber;
    this.contactPreview = contactPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller decides when
    // to attach the row.
    View root = inflater.inflate(R.layout.item_event_participants, parent, false);
    int id;
    // Each lookup assigns id before its null check. A break out of this labeled block therefore
    // leaves id naming exactly the first missing view.
    missingId: {
      id = R.id.fitParticipantStatus;
      FontIconTextView participantStatus = ViewBindings.findChildViewById(root, id);
      if (participantStatus == null) {
        break missingId;
      }

      id = R.id.ivContactPreview;
      ImageView contactPreviewIcon = ViewBindings.findChildViewById(root, id);
      if (contactPreviewIcon == null) {
        break missingId;
      }

      id = R.id.ivShowMessage;
      ImageView showMessageIcon = ViewBindings.findChildViewById(root, id);
      if (showMessageIcon == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      IranSansMediumTextView contactName = ViewBindings.findChildViewById(root, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneNumber;
      IranSansRegularTextView contactPhoneNumber = ViewBindings.findChildViewById(root, id);
      if (contactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContactPreview;
      IranSansMediumTextView contactPreview = ViewBindings.findChildViewById(root, id);
      if (contactPreview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemEventParticipantsBinding((ConstraintLayout) root, participantStatus,
          contactPreviewIcon, showMessageIcon, contactName, contactPhoneNumber, contactPreview);
    }
    // When a view is missing, the method logs the resource name of that id and returns null
    // instead of throwing, so callers must handle a null binding.
    Logger2.error("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(id)));
    return null;
  }
}
