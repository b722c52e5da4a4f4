/*
 * Binds obledex_fragment_first_step_add_gheast_frg, a scrolling form with two buttons, two edit
 * texts, a spinner, a text view and a LinearLayout container, into one object of typed fields.
 * Both inflate overloads feed the inflated ScrollView root into bind. bind performs the lookups in
 * a fixed order and either constructs the binding or throws a NullPointerException carrying the
 * resource name of the first missing id. The binding only stores references; it sets no listeners,
 * text or adapters on the views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Typed handles to the views of obledex_fragment_first_step_add_gheast_frg, whose root is a
 * ScrollView. Instances come only from bind(), so all seven child fields refer to views found
 * under that root.
 */
public final class ObledexFragmentFirstStepAddGheastFrgBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the inflated root to ScrollView, so the layout root must
     * have that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IranSansLightButton addObledexBtCancel;

    @NonNull
    public final IranSansLightButton addObledexBtNext;

    @NonNull
    public final IranSansLightEditText addObledexEtAccountnumber;

    @NonNull
    public final IranSansLightEditText addObledexEtRecipient;

    /**
     * It is looked up by id like the other children, so it is a descendant of the ScrollView root,
     * not the root itself.
     */
    @NonNull
    public final LinearLayout addObledexLlMaster;

    /**
     * The binding attaches no adapter to this spinner.
     */
    @NonNull
    public final Spinner addObledexSpKind;

    @NonNull
    public final IranSansRegularTextView textView3;

    private ObledexFragmentFirstStepAddGheastFrgBinding(@NonNull ScrollView rootView,
                                                      @NonNull IranSansLightButton addObledexBtCancel,
                                                      @NonNull IranSansLightButton addObledexBtNext,
                                                      @NonNull IranSansLightEditText addObledexEtAccountnumber,
                                                      @NonNull IranSansLightEditText addObledexEtRecipient,
                                                      @NonNull LinearLayout addObledexLlMaster,
                                                      @NonNull Spinner addObledexSpKind,
                                                      @NonNull IranSansRegularTextView textView3) {
        this.rootView = rootView;
        this.addObledexBtCancel = addObledexBtCancel;
        this.addObledexBtNext = addObledexBtNext;
        this.addObledexEtAccountnumber = addObledexEtAccountnumber;
        this.addObledexEtRecipient = addObledexEtRecipient;
        this.addObledexLlMaster = addObledexLlMaster;
        this.addObledexSpKind = addObledexSpKind;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ObledexFragmentFirstStepAddGheastFrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the ScrollView gets no container layout params and is left detached
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObledexFragmentFirstStepAddGheastFrgBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the ScrollView itself even when a parent is passed, which
        // the cast in bind requires; parent only shapes layout params.
        View root = inflater.inflate(R.layout.obledex_fragment_first_step_add_gheast_frg, parent, false);
        // A non-null parent is required when this is true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObledexFragmentFirstStepAddGheastFrgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The seven lookups run in field order and stop at the first absent view. For example, if
        // both addObledex_bt_next and textView3 are missing, only addObledex_bt_next is reported.
        missingId: {
            // Each lookup is typed by its assignment target, so if a view with this id exists but
            // has another class, the implicit cast throws ClassCastException rather than breaking
            // out.
            id = R.id.addObledex_bt_cancel;
            IranSansLightButton addObledexBtCancel = ViewBindings.findChildViewById(rootView, id);
            if (addObledexBtCancel == null) {
                break missingId;
            }

            id = R.id.addObledex_bt_next;
            IranSansLightButton addObledexBtNext = ViewBindings.findChildViewById(rootView, id);
            if (addObledexBtNext == null) {
                break missingId;
            }

            id = R.id.addObledex_et_accountnumber;
            IranSansLightEditText addObledexEtAccountnumber = ViewBindings.findChildViewById(rootView, id);
            if (addObledexEtAccountnumber == null) {
                break missingId;
            }

            id = R.id.addObledex_et_recipient;
            IranSansLightEditText addObledexEtRecipient = ViewBindings.findChildViewById(rootView, id);
            if (addObledexEtRecipient == null) {
                break missingId;
            }

            id = R.id.addObledex_ll_master;
            LinearLayout addObledexLlMaster = ViewBindings.findChildViewById(rootView, id);
            if (addObledexLlMaster == null) {
                break missingId;
            }

            id = R.id.addObledex_sp_kind;
            Spinner addObledexSpKind = ViewBindings.findChildViewById(rootView, id);
            if (addObledexSpKind == null) {
                break missingId;
            }

            id = R.id.textView3;
            IranSansRegularTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root cast comes last, after all seven children are found; a root of another type
            // throws ClassCastException here, not the missing-view message.
            return new ObledexFragmentFirstStepAddGheastFrgBinding((ScrollView) rootView, addObledexBtCancel,
                    addObledexBtNext, addObledexEtAccountnumber, addObledexEtRecipient, addObledexLlMaster, addObledexSpKind,
                    textView3);
        }
        // This is reached only through a break, when id holds the failed lookup; getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
