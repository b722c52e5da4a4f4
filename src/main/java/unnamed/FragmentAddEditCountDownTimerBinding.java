/*
 * View binding for the add/edit countdown timer layout. inflate inflates the layout and looks up
 * each required child by ID in a fixed order. It binds the nested confirm buttons and returns a
 * binding that holds the views callers use. If any view is missing, it logs that view's resource
 * name and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAddEditCountDownTimerBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns. It is also the view all child lookups search.
     */
    public final ConstraintLayout rootView;

    /**
     * A nested binding built from the included buttons view, not a single view.
     */
    public final ConfirmButtonsBinding buttonsBinding;

    public final IranSansMediumEditText dateEditText;

    public final TextInputLayout dateLayout;

    public final SwitchMaterial showInNotificationBarSwitch;

    public final SwitchMaterial showInWidgetSwitch;

    public final IranSansMediumEditText titleEditText;

    public final TextInputLayout titleLayout;

    /**
     * Private, so instances come only from inflate after every required view has been found.
     */
    private FragmentAddEditCountDownTimerBinding(
            ConstraintLayout rootView,
            ConfirmButtonsBinding buttonsBinding,
            IranSansMediumEditText dateEditText,
            TextInputLayout dateLayout,
            FontIconTextView showInNotificationBarFI,
            SwitchMaterial showInNotificationBarSwitch,
            IranSansMediumTextView showInNotificationBarTV,
            FontIconTextView showInWidgetFI,
            SwitchMaterial showInWidgetSwitch,
            IranSansMediumTextView showInWidgetTV,
            IranSansMediumEditText titleEditText,
            TextInputLayout titleLayout
    ) {
        this.rootView = rootView;
        this.buttonsBinding = buttonsBinding;
        this.dateEditText = dateEditText;
        this.dateLayout = dateLayout;
        this.showInNotificationBarSwitch = showInNotificationBarSwitch;
        this.showInWidgetSwitch = showInWidgetSwitch;
        this.titleEditText = titleEditText;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the root so the caller can attach it, because inflate does not attach it to any
     * parent.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false. Layout params from a
     * parent are not applied, and the caller decides where the root goes.
     */
    public static FragmentAddEditCountDownTimerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_add_edit_count_down_timer, null, false);
        // id is reassigned before each lookup. When a lookup fails, it still holds the ID that
        // failed, and the error message names that view.
        int id = R.id.buttons;
        // Each lookup goes through ViewBindings.findChildViewById on the root. A null at any step stops the chain and falls
        // through to the error path.
        View buttons = ViewBindings.findChildViewById(rootView, id);
        if (buttons != null) {
            // The buttons view is bound right away, so the returned binding exposes the included
            // layout's own views.
            ConfirmButtonsBinding buttonsBinding = ConfirmButtonsBinding.bind(buttons);
            // The lookup order here sets which missing view gets reported: the first one in this
            // order.
            id = R.id.dateET;
            IranSansMediumEditText dateEditText = (IranSansMediumEditText) ViewBindings.findChildViewById(rootView, id);
            if (dateEditText != null) {
                id = R.id.dateLET;
                TextInputLayout dateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (dateLayout != null) {
                    // The notification-bar icon and label are required for inflate to succeed,
                    // even though no field keeps them.
                    id = R.id.showInNotificationBarFI;
                    FontIconTextView showInNotificationBarFI = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
                    if (showInNotificationBarFI != null) {
                        id = R.id.showInNotificationBarSwitch;
                        SwitchMaterial showInNotificationBarSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                        if (showInNotificationBarSwitch != null) {
                            id = R.id.showInNotificationBarTV;
                            IranSansMediumTextView showInNotificationBarTV = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                            if (showInNotificationBarTV != null) {
                                // The widget row is checked the same way: icon, switch, then
                                // label.
                                id = R.id.showInWidgetFI;
                                FontIconTextView showInWidgetFI = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
                                if (showInWidgetFI != null) {
                                    id = R.id.showInWidgetSwitch;
                                    SwitchMaterial showInWidgetSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
                                    if (showInWidgetSwitch != null) {
                                        id = R.id.showInWidgetTV;
                                        IranSansMediumTextView showInWidgetTV = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (showInWidgetTV != null) {
                                            // The title fields are looked up last, so a layout
                                            // missing several views reports the title only when
                                            // all earlier ones are present.
                                            id = R.id.titleET;
                                            IranSansMediumEditText titleEditText = (IranSansMediumEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (titleEditText != null) {
                                                id = R.id.titleLET;
                                                TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (titleLayout != null) {
                                                    // The root is cast to ConstraintLayout. A layout
                                                    // whose root is another type would throw
                                                    // ClassCastException here.
                                                    return new FragmentAddEditCountDownTimerBinding(
                                                            (ConstraintLayout) rootView,
                                                            buttonsBinding,
                                                            dateEditText,
                                                            dateLayout,
                                                            showInNotificationBarFI,
                                                            showInNotificationBarSwitch,
                                                            showInNotificationBarTV,
                                                            showInWidgetFI,
                                                            showInWidgetSwitch,
                                                            showInWidgetTV,
                                                            titleEditText,
                                                            titleLayout
                                                    );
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
        // getResourceName turns the failing ID into its resource name for the log message.
        Logger2.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null, not an exception, and must check for it before using the binding.
        return null;
    }
}
