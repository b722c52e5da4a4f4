/*
 * Binds the views of the bottom_sheet_event_participant_message layout into typed fields. inflate
 * builds the layout with no parent, then looks up each required child in turn. Only when all nine
 * are found does it return a binding whose rootView is the inflated ConstraintLayout. The first
 * missing child stops the chain; its ID, tracked in id, is named in the message passed to
 * Logger2.fail, after which inflate returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventParticipantMessageBinding implements ViewRootHolder {
    /**
     * Root of the inflated layout, also returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final MaterialButtonMedium btnClose;
    public final FontIconTextView fitParticipateStatus;
    public final View hLineDivider;
    public final ImageView ivContactPreview;
    public final IranSansMediumTextView tvContactName;
    public final IranSansMediumTextView tvContactPhoneNumber;
    public final IranSansMediumTextView tvContactPreview;
    public final IranSansMediumTextView tvParticipantMessage;

    /**
     * Private, so instances come only from inflate, which guarantees every argument is non-null.
     */
    private EventParticipantMessageBinding(ConstraintLayout constraintLayout, MaterialButtonMedium materialButtonMedium, FontIconTextView fontIconTextView, View view, ImageView imageView, IranSansMediumTextView iranSansMediumTextView, IranSansMediumTextView iranSansMediumTextView2, IranSansMediumTextView iranSansMediumTextView3, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView4) {
        this.rootView = constraintLayout;
        this.btnClose = materialButtonMedium;
        this.fitParticipateStatus = fontIconTextView;
        this.hLineDivider = view;
        this.ivContactPreview = imageView;
        this.tvContactName = iranSansMediumTextView;
        this.tvContactPhoneNumber = iranSansMediumTextView2;
        this.tvContactPreview = iranSansMediumTextView3;
        this.tvParticipantMessage = iranSansMediumTextView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static EventParticipantMessageBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the root gets no parent
        // LayoutParams and the caller must attach it.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_event_participant_message, null, false);
        // id is updated before each lookup so that, when a lookup fails, it names the view that
        // was missing.
        int id = R.id.btnClose;
        // findChildViewById searches the root's descendants and returns null when no view has that
        // ID.
        MaterialButtonMedium materialButtonMedium = (MaterialButtonMedium) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (materialButtonMedium != null) {
            id = R.id.fitParticipateStatus;
            FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.fitParticipateStatus);
            if (fontIconTextView != null) {
                id = R.id.hLineDivider;
                View divider = ViewBindings.findChildViewById(inflate, R.id.hLineDivider);
                if (divider != null) {
                    id = R.id.ivContactPreview;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivContactPreview);
                    if (imageView != null) {
                        id = R.id.tvContactName;
                        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactName);
                        if (iranSansMediumTextView != null) {
                            id = R.id.tvContactPhoneNumber;
                            IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactPhoneNumber);
                            if (iranSansMediumTextView2 != null) {
                                id = R.id.tvContactPreview;
                                IranSansMediumTextView iranSansMediumTextView3 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactPreview);
                                if (iranSansMediumTextView3 != null) {
                                    id = R.id.tvNote;
                                    // tvNote is required as well; inflation fails without it.
                                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvNote);
                                    if (iranSansRegularTextView != null) {
                                        id = R.id.tvParticipantMessage;
                                        IranSansMediumTextView iranSansMediumTextView4 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvParticipantMessage);
                                        if (iranSansMediumTextView4 != null) {
                                            // This cast requires the layout's top element to be a
                                            // ConstraintLayout.
                                            return new EventParticipantMessageBinding((ConstraintLayout) inflate, materialButtonMedium, fontIconTextView, divider, imageView, iranSansMediumTextView, iranSansMediumTextView2, iranSansMediumTextView3, iranSansRegularTextView, iranSansMediumTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvContactName is absent, id still holds R.id.tvContactName and the message
        // ends with its resource name in package:id/tvContactName form.
        Logger2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        // Reached only if Logger2.fail returns, so callers must expect null for a layout missing
        // any required view.
        return null;
    }
}
