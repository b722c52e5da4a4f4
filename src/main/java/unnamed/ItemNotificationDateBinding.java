/*
 * Binds a notification-date item layout. bind looks up each required child of the root by ID in a
 * fixed order, and either builds the binding or fails naming the first missing ID. The layout
 * holds two parallel sets of views, one with background and one without. Each set has a card, an
 * included day layout bound through DayBinding, an arrow image, a radio button, a relative layout,
 * a system-icon text view and a separator. Callers reach views through the public fields and the
 * root through getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansMediumRadioButton;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemNotificationDateBinding implements ViewBinding {
    /**
     * Bindings of the two included day layouts, made by DayBinding.bind from the include views
     * that bind finds.
     */
    public final DayBinding includeNotificationWithBackground;
    public final DayBinding includeNotificationWithoutBackground;
    /**
     * Cards found under IDs that match their field names.
     */
    public final MaterialCardView cvDateWithBackground;
    public final MaterialCardView cvDateWithoutBackground;
    /**
     * The two radio buttons use different classes, medium for the with-background choice and
     * regular for the other. Each lookup result is cast to its declared type, so a view of another
     * class under that ID throws a ClassCastException instead of being reported as missing.
     */
    public final IranSansMediumRadioButton rbDateWithBackground;
    public final IranSansRegularRadioButton rbDateWithoutBackground;
    /**
     * Text views found under IDs that match their field names, one for each choice.
     */
    public final IranSansRegularTextView tvSystemIconDateWithBackground;
    public final IranSansRegularTextView tvSystemIconDateWithoutBackground;
    /**
     * Separators are typed as plain View, so a view of any class under those IDs is accepted.
     */
    public final View viewSeparatorDateWithBackground;
    public final View viewSeparatorDateWithoutBackground;
    /**
     * The layout passed to bind, cast to ConstraintLayout there.
     */
    public final ConstraintLayout rootView;
    /**
     * Relative layouts found under IDs that match their field names.
     */
    public final RelativeLayout rlNotificationWithBackground;
    public final RelativeLayout rlNotificationWithoutBackground;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ItemNotificationDateBinding(ConstraintLayout rootView, MaterialCardView cvDateWithBackground, MaterialCardView cvDateWithoutBackground, DayBinding includeNotificationWithBackground, DayBinding includeNotificationWithoutBackground, AppCompatImageView ivArrowDownWithBackground, AppCompatImageView ivArrowDownWithoutBackground, IranSansMediumRadioButton rbDateWithBackground, IranSansRegularRadioButton rbDateWithoutBackground, RelativeLayout rlNotificationWithBackground, RelativeLayout rlNotificationWithoutBackground, IranSansRegularTextView tvSystemIconDateWithBackground, IranSansRegularTextView tvSystemIconDateWithoutBackground, View viewSeparatorDateWithBackground, View viewSeparatorDateWithoutBackground) {
        this.rootView = rootView;
        this.cvDateWithBackground = cvDateWithBackground;
        this.cvDateWithoutBackground = cvDateWithoutBackground;
        this.includeNotificationWithBackground = includeNotificationWithBackground;
        this.includeNotificationWithoutBackground = includeNotificationWithoutBackground;
        this.rbDateWithBackground = rbDateWithBackground;
        this.rbDateWithoutBackground = rbDateWithoutBackground;
        this.rlNotificationWithBackground = rlNotificationWithBackground;
        this.rlNotificationWithoutBackground = rlNotificationWithoutBackground;
        this.tvSystemIconDateWithBackground = tvSystemIconDateWithBackground;
        this.tvSystemIconDateWithoutBackground = tvSystemIconDateWithoutBackground;
        this.viewSeparatorDateWithBackground = viewSeparatorDateWithBackground;
        this.viewSeparatorDateWithoutBackground = viewSeparatorDateWithoutBackground;
    }

    /**
     * The variable id always holds the ID of the lookup in progress, so when a lookup returns null
     * the failure message names exactly that view. The lookup order is both cards, both includes,
     * both arrows, both radio buttons, both relative layouts, both icon text views, then both
     * separators.
     */
    public static ItemNotificationDateBinding bind(View rootView) {
        int id = R.id.cvDateWithBackground;
        MaterialCardView cvDateWithBackground = ViewBindings.findChildViewById(rootView, id);
        if (cvDateWithBackground != null) {
            id = R.id.cvDateWithoutBackground;
            MaterialCardView cvDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (cvDateWithoutBackground != null) {
                id = R.id.includeNotificationDateWithBackground;
                View includeNotificationDateWithBackground = ViewBindings.findChildViewById(rootView, id);
                if (includeNotificationDateWithBackground != null) {
                    // Each included layout is bound as soon as it is found, before the remaining
                    // outer views are checked.
                    DayBinding dayBindingWithBackground = DayBinding.bind(includeNotificationDateWithBackground);
                    id = R.id.includeNotificationDateWithoutBackground;
                    View includeNotificationDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                    if (includeNotificationDateWithoutBackground != null) {
                        DayBinding dayBindingWithoutBackground = DayBinding.bind(includeNotificationDateWithoutBackground);
                        id = R.id.ivArrowDownWithBackground;
                        // Both arrow images must exist for bind to succeed.
                        AppCompatImageView ivArrowDownWithBackground = ViewBindings.findChildViewById(rootView, id);
                        if (ivArrowDownWithBackground != null) {
                            id = R.id.ivArrowDownWithoutBackground;
                            AppCompatImageView ivArrowDownWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                            if (ivArrowDownWithoutBackground != null) {
                                // The radio buttons are found under IDs named
                                // rb_date_notification_with_background and
                                // rb_date_notification_without_background, which differ from their
                                // field names.
                                id = R.id.rb_date_notification_with_background;
                                IranSansMediumRadioButton rbDateNotificationWithBackground = ViewBindings.findChildViewById(rootView, id);
                                if (rbDateNotificationWithBackground != null) {
                                    id = R.id.rb_date_notification_without_background;
                                    IranSansRegularRadioButton rbDateNotificationWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                                    if (rbDateNotificationWithoutBackground != null) {
                                        id = R.id.rlNotificationWithBackground;
                                        RelativeLayout rlNotificationWithBackground = ViewBindings.findChildViewById(rootView, id);
                                        if (rlNotificationWithBackground != null) {
                                            id = R.id.rlNotificationWithoutBackground;
                                            RelativeLayout rlNotificationWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                                            if (rlNotificationWithoutBackground != null) {
                                                id = R.id.tvSystemIconDateWithBackground;
                                                IranSansRegularTextView tvSystemIconDateWithBackground = ViewBindings.findChildViewById(rootView, id);
                                                if (tvSystemIconDateWithBackground != null) {
                                                    id = R.id.tvSystemIconDateWithoutBackground;
                                                    IranSansRegularTextView tvSystemIconDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSystemIconDateWithoutBackground != null) {
                                                        id = R.id.viewSeparatorDateWithBackground;
                                                        View viewSeparatorDateWithBackground = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewSeparatorDateWithBackground != null) {
                                                            id = R.id.viewSeparatorDateWithoutBackground;
                                                            View viewSeparatorDateWithoutBackground = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewSeparatorDateWithoutBackground != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root cast assumes the item's top
                                                                // element is a ConstraintLayout.
                                                                return new ItemNotificationDateBinding((ConstraintLayout) rootView, cvDateWithBackground, cvDateWithoutBackground, dayBindingWithBackground, dayBindingWithoutBackground, ivArrowDownWithBackground, ivArrowDownWithoutBackground, rbDateNotificationWithBackground, rbDateNotificationWithoutBackground, rlNotificationWithBackground, rlNotificationWithoutBackground, tvSystemIconDateWithBackground, tvSystemIconDateWithoutBackground, viewSeparatorDateWithBackground, viewSeparatorDateWithoutBackground);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the without-background card is absent, id still holds
        // cvDateWithoutBackground and the message names that resource. The null return is reached
        // only if Logger2.fail returns normally.
        Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that was given to bind.
        return rootView;
    }
}
