/*
 * Binds the count-down timer bottom sheet. bind resolves twenty-four child views by id under a
 * LinearLayout root, in a fixed order, and passes them with the root to a private constructor that
 * only stores them. The lookups form one nested chain, so the object is built only when every id
 * resolves; any null drops through to one NullPointerException naming the id that failed. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then call
 * bind, so a layout missing one of these ids fails during inflate as well.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds direct references only; no listeners, text or state are set here, so any behaviour on
 * these views is wired by whoever calls bind or inflate.
 */
public final class BottomSheetCountDownTimerBinding implements ViewBinding {
    @NonNull
    public final MaterialButtonMedium btnCounterDay;
    @NonNull
    public final MaterialButtonMedium btnCounterHour;
    @NonNull
    public final MaterialButtonMedium btnCounterMinute;
    /**
     * Typed as ConstraintLayout inside a LinearLayout root; bind casts the found view, so a
     * different container class at this id throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clCounterTime;
    @NonNull
    public final FontIconTextView fiCounterDelete;
    @NonNull
    public final FontIconTextView fiCounterEdit;
    @NonNull
    public final FontIconTextView fiCounterNotificationBar;
    @NonNull
    public final FontIconTextView fiCounterWidget;
    @NonNull
    public final LinearLayout llDeleteContainer;
    @NonNull
    public final LinearLayout llEditContainer;
    @NonNull
    public final LinearLayout llNotificationContainer;
    @NonNull
    public final LinearLayout llWidgetContainer;
    /**
     * Kept private and exposed through getRoot; it is the view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwitchMaterial switchCounterNotificationBar;
    @NonNull
    public final SwitchMaterial switchCounterWidget;
    @NonNull
    public final IranSansRegularTextView tvCounterDay;
    @NonNull
    public final IranSansMediumTextView tvCounterDelete;
    @NonNull
    public final IranSansMediumTextView tvCounterEdit;
    @NonNull
    public final IranSansRegularTextView tvCounterHour;
    @NonNull
    public final IranSansRegularTextView tvCounterMinute;
    @NonNull
    public final IranSansMediumTextView tvCounterNotificationBar;
    @NonNull
    public final IranSansMediumTextView tvCounterTitle;
    @NonNull
    public final IranSansMediumTextView tvCounterWidget;
    /**
     * Typed as plain View, so any view class at this id binds without a cast.
     */
    @NonNull
    public final View viewMargin;
    @NonNull
    public final View viewPaddingBottom;

    /**
     * Many parameters share a type: four FontIconTextView, four LinearLayout, two SwitchMaterial,
     * three MaterialButtonMedium, three IranSansRegularTextView, five IranSansMediumTextView and
     * two View. Swapping two of the same type at the call in bind would still compile but wire the
     * wrong view, so the argument order there must follow this list exactly.
     */
    private BottomSheetCountDownTimerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonMedium btnCounterDay, @NonNull MaterialButtonMedium btnCounterHour, @NonNull MaterialButtonMedium btnCounterMinute, @NonNull ConstraintLayout clCounterTime, @NonNull FontIconTextView fiCounterDelete, @NonNull FontIconTextView fiCounterEdit, @NonNull FontIconTextView fiCounterNotificationBar, @NonNull FontIconTextView fiCounterWidget, @NonNull LinearLayout llDeleteContainer, @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llNotificationContainer, @NonNull LinearLayout llWidgetContainer, @NonNull SwitchMaterial switchCounterNotificationBar, @NonNull SwitchMaterial switchCounterWidget, @NonNull IranSansRegularTextView tvCounterDay, @NonNull IranSansMediumTextView tvCounterDelete, @NonNull IranSansMediumTextView tvCounterEdit, @NonNull IranSansRegularTextView tvCounterHour, @NonNull IranSansRegularTextView tvCounterMinute, @NonNull IranSansMediumTextView tvCounterNotificationBar, @NonNull IranSansMediumTextView tvCounterTitle, @NonNull IranSansMediumTextView tvCounterWidget, @NonNull View viewMargin, @NonNull View viewPaddingBottom) {
        // The root is stored first and stays private; callers reach it only through getRoot.
        this.rootView = rootView;
        this.btnCounterDay = btnCounterDay;
        this.btnCounterHour = btnCounterHour;
        this.btnCounterMinute = btnCounterMinute;
        this.clCounterTime = clCounterTime;
        this.fiCounterDelete = fiCounterDelete;
        this.fiCounterEdit = fiCounterEdit;
        this.fiCounterNotificationBar = fiCounterNotificationBar;
        this.fiCounterWidget = fiCounterWidget;
        this.llDeleteContainer = llDeleteContainer;
        this.llEditContainer = llEditContainer;
        this.llNotificationContainer = llNotificationContainer;
        this.llWidgetContainer = llWidgetContainer;
        this.switchCounterNotificationBar = switchCounterNotificationBar;
        this.switchCounterWidget = switchCounterWidget;
        this.tvCounterDay = tvCounterDay;
        this.tvCounterDelete = tvCounterDelete;
        this.tvCounterEdit = tvCounterEdit;
        this.tvCounterHour = tvCounterHour;
        this.tvCounterMinute = tvCounterMinute;
        this.tvCounterNotificationBar = tvCounterNotificationBar;
        this.tvCounterTitle = tvCounterTitle;
        this.tvCounterWidget = tvCounterWidget;
        this.viewMargin = viewMargin;
        this.viewPaddingBottom = viewPaddingBottom;
    }

    @NonNull
    public static BottomSheetCountDownTimerBinding bind(@NonNull View view) {
        // id is set before each lookup, so when one returns null the exception reports that id.
        // Lookups run in a fixed order, so only the first missing view is named even if several
        // are absent.
        int id = R.id.btnCounterDay;
        // findChildViewById searches below the root, not the root itself, and returns null for
        // every id when the root is not a ViewGroup. In that case btnCounterDay is the id
        // reported. A view found here with another class throws ClassCastException at the cast,
        // not the missing-view exception.
        MaterialButtonMedium btnCounterDay = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnCounterDay);
        if (btnCounterDay != null) {
            id = R.id.btnCounterHour;
            // The three counter buttons come first. If the day button is present but the hour
            // button is not, the exception names btnCounterHour and the minute button is never
            // looked up.
            MaterialButtonMedium btnCounterHour = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnCounterHour);
            if (btnCounterHour != null) {
                // Example: with day and hour present and minute absent, id was last set to
                // R.id.btnCounterMinute, so the message ends with that resource's name.
                id = R.id.btnCounterMinute;
                MaterialButtonMedium btnCounterMinute = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnCounterMinute);
                if (btnCounterMinute != null) {
                    id = R.id.clCounterTime;
                    // The time row is resolved as a ConstraintLayout, a different container class
                    // from the LinearLayout root.
                    ConstraintLayout clCounterTime = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCounterTime);
                    if (clCounterTime != null) {
                        id = R.id.fiCounterDelete;
                        // The four icon views are looked up before the four LinearLayout
                        // containers, so a missing icon is reported even when a container is also
                        // missing.
                        FontIconTextView fiCounterDelete = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiCounterDelete);
                        if (fiCounterDelete != null) {
                            id = R.id.fiCounterEdit;
                            FontIconTextView fiCounterEdit = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiCounterEdit);
                            if (fiCounterEdit != null) {
                                id = R.id.fiCounterNotificationBar;
                                FontIconTextView fiCounterNotificationBar = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiCounterNotificationBar);
                                if (fiCounterNotificationBar != null) {
                                    id = R.id.fiCounterWidget;
                                    FontIconTextView fiCounterWidget = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fiCounterWidget);
                                    if (fiCounterWidget != null) {
                                        id = R.id.llDeleteContainer;
                                        // Each container is found by its own id through a
                                        // descendant search, so its depth in the hierarchy does
                                        // not matter as long as it sits below the root.
                                        LinearLayout llDeleteContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDeleteContainer);
                                        if (llDeleteContainer != null) {
                                            id = R.id.llEditContainer;
                                            LinearLayout llEditContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llEditContainer);
                                            if (llEditContainer != null) {
                                                id = R.id.llNotificationContainer;
                                                LinearLayout llNotificationContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNotificationContainer);
                                                if (llNotificationContainer != null) {
                                                    id = R.id.llWidgetContainer;
                                                    LinearLayout llWidgetContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWidgetContainer);
                                                    if (llWidgetContainer != null) {
                                                        id = R.id.switchCounterNotificationBar;
                                                        // The two switches must be SwitchMaterial; a plain
                                                        // SwitchCompat at these ids would fail the cast.
                                                        SwitchMaterial switchCounterNotificationBar = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switchCounterNotificationBar);
                                                        if (switchCounterNotificationBar != null) {
                                                            id = R.id.switchCounterWidget;
                                                            SwitchMaterial switchCounterWidget = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switchCounterWidget);
                                                            if (switchCounterWidget != null) {
                                                                id = R.id.tvCounterDay;
                                                                // Day, hour and minute labels are cast to
                                                                // IranSansRegularTextView while the other labels use
                                                                // IranSansMediumTextView, so changing a label's
                                                                // class in the layout breaks binding at its cast.
                                                                IranSansRegularTextView tvCounterDay = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvCounterDay);
                                                                if (tvCounterDay != null) {
                                                                    id = R.id.tvCounterDelete;
                                                                    IranSansMediumTextView tvCounterDelete = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterDelete);
                                                                    if (tvCounterDelete != null) {
                                                                        id = R.id.tvCounterEdit;
                                                                        IranSansMediumTextView tvCounterEdit = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterEdit);
                                                                        if (tvCounterEdit != null) {
                                                                            id = R.id.tvCounterHour;
                                                                            IranSansRegularTextView tvCounterHour = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvCounterHour);
                                                                            if (tvCounterHour != null) {
                                                                                id = R.id.tvCounterMinute;
                                                                                IranSansRegularTextView tvCounterMinute = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvCounterMinute);
                                                                                if (tvCounterMinute != null) {
                                                                                    id = R.id.tvCounterNotificationBar;
                                                                                    IranSansMediumTextView tvCounterNotificationBar = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterNotificationBar);
                                                                                    if (tvCounterNotificationBar != null) {
                                                                                        id = R.id.tvCounterTitle;
                                                                                        // Lookups, constructor parameters and constructor
                                                                                        // arguments all follow the fields' alphabetical
                                                                                        // order, which is why the title label sits between
                                                                                        // the notification and widget labels. A new view
                                                                                        // needs the same position in all three places.
                                                                                        IranSansMediumTextView tvCounterTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterTitle);
                                                                                        if (tvCounterTitle != null) {
                                                                                            id = R.id.tvCounterWidget;
                                                                                            IranSansMediumTextView tvCounterWidget = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvCounterWidget);
                                                                                            if (tvCounterWidget != null) {
                                                                                                id = R.id.view_margin;
                                                                                                // The field viewMargin is bound from the id
                                                                                                // view_margin, the one id here whose spelling
                                                                                                // differs from its field name.
                                                                                                View viewMargin = ViewBindings.findChildViewById(view, R.id.view_margin);
                                                                                                if (viewMargin != null) {
                                                                                                    id = R.id.viewPaddingBottom;
                                                                                                    // Both of the last two lookups are typed as View, so
                                                                                                    // neither can fail a cast; only absence stops
                                                                                                    // binding.
                                                                                                    View viewPaddingBottom = ViewBindings.findChildViewById(view, R.id.viewPaddingBottom);
                                                                                                    if (viewPaddingBottom != null) {
                                                                                                        // Reached only when all twenty-four lookups succeed.
                                                                                                        // The root is cast to LinearLayout at this point, so
                                                                                                        // a root of another class throws ClassCastException
                                                                                                        // even after every child was found.
                                                                                                        return new BottomSheetCountDownTimerBinding((LinearLayout) view, btnCounterDay, btnCounterHour, btnCounterMinute, clCounterTime, fiCounterDelete, fiCounterEdit, fiCounterNotificationBar, fiCounterWidget, llDeleteContainer, llEditContainer, llNotificationContainer, llWidgetContainer, switchCounterNotificationBar, switchCounterWidget, tvCounterDay, tvCounterDelete, tvCounterEdit, tvCounterHour, tvCounterMinute, tvCounterNotificationBar, tvCounterTitle, tvCounterWidget, viewMargin, viewPaddingBottom);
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
        // Reached from any failed check in the nest above, with id still holding the id whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetCountDownTimerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetCountDownTimerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from
        // viewGroup; adding it is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_count_down_timer, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A layout missing any required id throws here, after inflation and any attaching, so the
        // caller never receives a partly filled binding.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout, matching the cast applied to the root in bind.
        return this.rootView;
    }
}
