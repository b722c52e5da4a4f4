/*
 * Binds the fragment_add_edit_count_down_timer layout to typed fields: title and date edit texts
 * with their TextInputLayout wrappers, icon, label and switch rows for the notification bar and
 * the widget, and an included button block exposed as its own nested binding. inflate builds the
 * view tree and passes it to bind. bind looks up all eleven child views by ID, binds the included
 * block first, and constructs the binding only when everything was found. If any lookup returns
 * null, bind throws with that view's resource name instead of returning a partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAddEditCountDownTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the other fields this is a binding, not a view. It wraps the view found under
     * R.id.buttons, so the included layout's own views are reached through it rather than
     * directly.
     */
    @NonNull
    public final IncludeButtonConfirmCancelNewBinding buttons;

    @NonNull
    public final IranSansMediumEditText dateET;

    @NonNull
    public final TextInputLayout dateLET;

    @NonNull
    public final FontIconTextView showInNotificationBarFI;

    @NonNull
    public final SwitchMaterial showInNotificationBarSwitch;

    @NonNull
    public final IranSansMediumTextView showInNotificationBarTV;

    @NonNull
    public final FontIconTextView showInWidgetFI;

    @NonNull
    public final SwitchMaterial showInWidgetSwitch;

    @NonNull
    public final IranSansMediumTextView showInWidgetTV;

    @NonNull
    public final IranSansMediumEditText titleET;

    @NonNull
    public final TextInputLayout titleLET;

    /**
     * Private so that every instance comes from bind, where each argument has already been checked
     * for null.
     */
    private FragmentAddEditCountDownTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeButtonConfirmCancelNewBinding buttons,
            @NonNull IranSansMediumEditText dateET, @NonNull TextInputLayout dateLET,
            @NonNull FontIconTextView showInNotificationBarFI,
            @NonNull SwitchMaterial showInNotificationBarSwitch,
            @NonNull IranSansMediumTextView showInNotificationBarTV,
            @NonNull FontIconTextView showInWidgetFI, @NonNull SwitchMaterial showInWidgetSwitch,
            @NonNull IranSansMediumTextView showInWidgetTV, @NonNull IranSansMediumEditText titleET,
            @NonNull TextInputLayout titleLET) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.dateET = dateET;
        this.dateLET = dateLET;
        this.showInNotificationBarFI = showInNotificationBarFI;
        this.showInNotificationBarSwitch = showInNotificationBarSwitch;
        this.showInNotificationBarTV = showInNotificationBarTV;
        this.showInWidgetFI = showInWidgetFI;
        this.showInWidgetSwitch = showInWidgetSwitch;
        this.showInWidgetTV = showInWidgetTV;
        this.titleET = titleET;
        this.titleLET = titleLET;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind, while
        // parent still supplies the layout params. parent must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_add_edit_count_down_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEditCountDownTimerBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the view currently being looked up, so leaving the labeled block
        // early leaves it pointing at the first missing view for the message below.
        missingId: {
            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            // The included block is checked with a nested if instead of a break. When it is null,
            // control skips the whole if body and falls out of the labeled block with id still
            // R.id.buttons, reaching the same throw.
            if (buttons != null) {
                // The nested binding is built from the found view before any other view is looked
                // up, so the remaining checks run only after the included block has been bound.
                IncludeButtonConfirmCancelNewBinding binding_buttons = IncludeButtonConfirmCancelNewBinding.bind(buttons);
                id = R.id.dateET;
                IranSansMediumEditText dateET = ViewBindings.findChildViewById(rootView, id);
                if (dateET == null) {
                    break missingId;
                }

                id = R.id.dateLET;
                TextInputLayout dateLET = ViewBindings.findChildViewById(rootView, id);
                if (dateLET == null) {
                    break missingId;
                }

                id = R.id.showInNotificationBarFI;
                FontIconTextView showInNotificationBarFI = ViewBindings.findChildViewById(rootView, id);
                if (showInNotificationBarFI == null) {
                    break missingId;
                }

                id = R.id.showInNotificationBarSwitch;
                SwitchMaterial showInNotificationBarSwitch = ViewBindings.findChildViewById(rootView, id);
                if (showInNotificationBarSwitch == null) {
                    break missingId;
                }

                id = R.id.showInNotificationBarTV;
                IranSansMediumTextView showInNotificationBarTV = ViewBindings.findChildViewById(rootView, id);
                if (showInNotificationBarTV == null) {
                    break missingId;
                }

                id = R.id.showInWidgetFI;
                FontIconTextView showInWidgetFI = ViewBindings.findChildViewById(rootView, id);
                if (showInWidgetFI == null) {
                    break missingId;
                }

                id = R.id.showInWidgetSwitch;
                SwitchMaterial showInWidgetSwitch = ViewBindings.findChildViewById(rootView, id);
                if (showInWidgetSwitch == null) {
                    break missingId;
                }

                id = R.id.showInWidgetTV;
                IranSansMediumTextView showInWidgetTV = ViewBindings.findChildViewById(rootView, id);
                if (showInWidgetTV == null) {
                    break missingId;
                }

                id = R.id.titleET;
                IranSansMediumEditText titleET = ViewBindings.findChildViewById(rootView, id);
                if (titleET == null) {
                    break missingId;
                }

                id = R.id.titleLET;
                TextInputLayout titleLET = ViewBindings.findChildViewById(rootView, id);
                if (titleLET == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout, and a root of any other type throws
                // ClassCastException here even though all children were found.
                return new FragmentAddEditCountDownTimerBinding((ConstraintLayout) rootView,
                        binding_buttons, dateET, dateLET, showInNotificationBarFI,
                        showInNotificationBarSwitch, showInNotificationBarTV, showInWidgetFI,
                        showInWidgetSwitch, showInWidgetTV, titleET, titleLET);
            }
        }
        // Reached only by a break or by a null buttons view. getResourceName converts id to its
        // full name, for example the titleLET entry if every other view was present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
