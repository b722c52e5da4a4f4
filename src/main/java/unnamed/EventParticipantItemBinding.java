/*
 * Binds the views of the participant list item layout to typed fields. inflate finds each required
 * child by id in a fixed order, and the first one missing stops construction, logs its resource
 * name and returns null. Once construction succeeds every field is non-null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventParticipantItemBinding implements ViewBinding {

    /**
     * The inflated root, cast to ConstraintLayout and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final CheckBoxCustom cbItemSelected;

    /**
     * The divider is kept as a plain View because no subtype-specific calls are needed.
     */
    public final View hLineDivider;

    public final FontIconTextView icEdit;

    public final FontIconTextView icMore;

    public final ImageView ivContact;

    public final IranSansMediumTextView tvContactName;

    public final IranSansRegularTextView tvContactPhoneNumber;

    public final IranSansMediumTextView tvContactPreview;

    public final IranSansLightTextView tvNew;

    /**
     * Private, so inflate is the only way to build one, and it does so only once all ten views
     * have been found.
     */
    private EventParticipantItemBinding(
            ConstraintLayout constraintLayout,
            CheckBoxCustom checkBoxCustom,
            View view,
            FontIconTextView fontIconTextView,
            FontIconTextView fontIconTextView2,
            ImageView imageView,
            IranSansMediumTextView iranSansMediumTextView,
            IranSansRegularTextView iranSansRegularTextView,
            IranSansMediumTextView iranSansMediumTextView2,
            IranSansLightTextView iranSansLightTextView) {
        this.rootView = constraintLayout;
        this.cbItemSelected = checkBoxCustom;
        this.hLineDivider = view;
        this.icEdit = fontIconTextView;
        this.icMore = fontIconTextView2;
        this.ivContact = imageView;
        this.tvContactName = iranSansMediumTextView;
        this.tvContactPhoneNumber = iranSansRegularTextView;
        this.tvContactPreview = iranSansMediumTextView2;
        this.tvNew = iranSansLightTextView;
    }

    public static EventParticipantItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the view out of the parent, which is only used for layout
        // parameters; the caller attaches it.
        View inflate = layoutInflater.inflate(R.layout.item_event_participant, viewGroup, false);
        // id always names the view being looked up, so after a failed lookup it identifies the
        // missing view for the log message.
        int id = R.id.cbItemSelected;
        // Each lookup is nested in the previous success, so one null skips the rest and falls
        // through to the log line.
        CheckBoxCustom checkBoxCustom = (CheckBoxCustom) ViewBindings.findChildViewById(inflate, R.id.cbItemSelected);
        if (checkBoxCustom != null) {
            id = R.id.hLineDivider;
            View divider = ViewBindings.findChildViewById(inflate, R.id.hLineDivider);
            if (divider != null) {
                id = R.id.icEdit;
                FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.icEdit);
                if (fontIconTextView != null) {
                    id = R.id.icMore;
                    FontIconTextView fontIconTextView2 = (FontIconTextView) ViewBindings.findChildViewById(inflate, R.id.icMore);
                    if (fontIconTextView2 != null) {
                        id = R.id.ivContact;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivContact);
                        if (imageView != null) {
                            id = R.id.tvContactName;
                            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactName);
                            if (iranSansMediumTextView != null) {
                                id = R.id.tvContactPhoneNumber;
                                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactPhoneNumber);
                                if (iranSansRegularTextView != null) {
                                    id = R.id.tvContactPreview;
                                    IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactPreview);
                                    if (iranSansMediumTextView2 != null) {
                                        id = R.id.tvNew;
                                        IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(inflate, R.id.tvNew);
                                        if (iranSansLightTextView != null) {
                                            // Reached only when all nine children were found.
                                            return new EventParticipantItemBinding((ConstraintLayout) inflate, checkBoxCustom, divider, fontIconTextView, fontIconTextView2, imageView, iranSansMediumTextView, iranSansRegularTextView, iranSansMediumTextView2, iranSansLightTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so a missing tvNew is
        // logged by name.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        // Callers must handle null when the layout lacks a required view.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
