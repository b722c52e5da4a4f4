/*
 * Holds typed references to the views of the dialog_namaz_ghaza layout, so callers can reach them
 * without their own findViewById calls. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by id and calls the private constructor only
 * when every lookup has succeeded; the first absent id stops it with a NullPointerException that
 * names that id. An instance only stores the views as final fields and never changes them, and
 * getRoot returns the top LinearLayout to install as the dialog's content view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Field names begin with dialogBrideNo or dialogBrideno, but most of the ids they come from begin
 * with dialog_namaz_ghaza or dialog_brideno, so match fields to the layout through the R.id
 * constants used in bind, not through the field names.
 */
public final class DialogBrideNoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout before it is stored
     * here, so a layout with any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The CheckBoxCustom, LinearLayout and IranSansLightTextView fields ending in Asr, Esha,
     * Maghrib, Sobh and Zohr are each bound from an id carrying the same suffix, for example
     * ch_asr, ll_asr and tv_asr.
     */
    @NonNull
    public final CheckBoxCustom dialogBrideNoChAsr;

    @NonNull
    public final CheckBoxCustom dialogBrideNoChEsha;

    /**
     * Its id is spelled dialog_namaz_ghaza_ch_Maghrib with a capital M, unlike ll_maghrib and
     * tv_maghrib; resource ids are case sensitive, so the layout must use that exact spelling.
     */
    @NonNull
    public final CheckBoxCustom dialogBrideNoChMaghrib;

    @NonNull
    public final CheckBoxCustom dialogBrideNoChSobh;

    @NonNull
    public final CheckBoxCustom dialogBrideNoChZohr;

    @NonNull
    public final LinearLayout dialogBrideNoLl;

    @NonNull
    public final LinearLayout dialogBrideNoLlAsr;

    @NonNull
    public final LinearLayout dialogBrideNoLlEsha;

    @NonNull
    public final LinearLayout dialogBrideNoLlMaghrib;

    @NonNull
    public final LinearLayout dialogBrideNoLlParentHeader;

    @NonNull
    public final LinearLayout dialogBrideNoLlParentMainContent;

    @NonNull
    public final LinearLayout dialogBrideNoLlSobh;

    @NonNull
    public final LinearLayout dialogBrideNoLlZohr;

    @NonNull
    public final IranSansLightTextView dialogBrideNoTvAsr;

    @NonNull
    public final IranSansLightTextView dialogBrideNoTvEsha;

    @NonNull
    public final IranSansLightTextView dialogBrideNoTvMaghrib;

    @NonNull
    public final IranSansLightTextView dialogBrideNoTvSobh;

    @NonNull
    public final IranSansLightTextView dialogBrideNoTvZohr;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dialogBrideNoViewSeparator;

    /**
     * The two IranSansLightEditText fields are the only editable views in this binding; reading or
     * checking their text is left to the code that holds the binding.
     */
    @NonNull
    public final IranSansLightEditText dialogBridenoEtDay;

    @NonNull
    public final IranSansLightEditText dialogBridenoEtRoozeghaza;

    /**
     * Filled in bind by casting rootView rather than by an id lookup, so once that cast succeeds
     * this field cannot be missing.
     */
    @NonNull
    public final LinearLayout dialogBridenoLlRoot;

    @NonNull
    public final LinearLayout dialogBridenoLlRoozeghaza;

    @NonNull
    public final IranSansLightTextView dialogBridenoTvDay;

    @NonNull
    public final IranSansLightTextView dialogBridenoTvRoozeghaza;

    /**
     * Despite its prefix, bind searches for this id inside this layout's own tree, so the
     * dialog_namaz_ghaza layout must contain it or bind throws.
     */
    @NonNull
    public final LinearLayout dialogRecoveryWithUserIdLlUserId;

    /**
     * The other two bindings in this package also look up R.id.dialog_title_tv, with different
     * view types; there is no clash because each lookup searches only beneath its own root.
     */
    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor stores the references and does no checks of its own.
     */
    private DialogBrideNoBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBoxCustom dialogBrideNoChAsr,
            @NonNull CheckBoxCustom dialogBrideNoChEsha,
            @NonNull CheckBoxCustom dialogBrideNoChMaghrib,
            @NonNull CheckBoxCustom dialogBrideNoChSobh,
            @NonNull CheckBoxCustom dialogBrideNoChZohr,
            @NonNull LinearLayout dialogBrideNoLl,
            @NonNull LinearLayout dialogBrideNoLlAsr,
            @NonNull LinearLayout dialogBrideNoLlEsha,
            @NonNull LinearLayout dialogBrideNoLlMaghrib,
            @NonNull LinearLayout dialogBrideNoLlParentHeader,
            @NonNull LinearLayout dialogBrideNoLlParentMainContent,
            @NonNull LinearLayout dialogBrideNoLlSobh,
            @NonNull LinearLayout dialogBrideNoLlZohr,
            @NonNull IranSansLightTextView dialogBrideNoTvAsr,
            @NonNull IranSansLightTextView dialogBrideNoTvEsha,
            @NonNull IranSansLightTextView dialogBrideNoTvMaghrib,
            @NonNull IranSansLightTextView dialogBrideNoTvSobh,
            @NonNull IranSansLightTextView dialogBrideNoTvZohr,
            @NonNull View dialogBrideNoViewSeparator,
            @NonNull IranSansLightEditText dialogBridenoEtDay,
            @NonNull IranSansLightEditText dialogBridenoEtRoozeghaza,
            @NonNull LinearLayout dialogBridenoLlRoot,
            @NonNull LinearLayout dialogBridenoLlRoozeghaza,
            @NonNull IranSansLightTextView dialogBridenoTvDay,
            @NonNull IranSansLightTextView dialogBridenoTvRoozeghaza,
            @NonNull LinearLayout dialogRecoveryWithUserIdLlUserId,
            @NonNull IranSansRegularTextView dialogTitleTv) {
        this.rootView = rootView;
        this.dialogBrideNoChAsr = dialogBrideNoChAsr;
        this.dialogBrideNoChEsha = dialogBrideNoChEsha;
        this.dialogBrideNoChMaghrib = dialogBrideNoChMaghrib;
        this.dialogBrideNoChSobh = dialogBrideNoChSobh;
        this.dialogBrideNoChZohr = dialogBrideNoChZohr;
        this.dialogBrideNoLl = dialogBrideNoLl;
        this.dialogBrideNoLlAsr = dialogBrideNoLlAsr;
        this.dialogBrideNoLlEsha = dialogBrideNoLlEsha;
        this.dialogBrideNoLlMaghrib = dialogBrideNoLlMaghrib;
        this.dialogBrideNoLlParentHeader = dialogBrideNoLlParentHeader;
        this.dialogBrideNoLlParentMainContent = dialogBrideNoLlParentMainContent;
        this.dialogBrideNoLlSobh = dialogBrideNoLlSobh;
        this.dialogBrideNoLlZohr = dialogBrideNoLlZohr;
        this.dialogBrideNoTvAsr = dialogBrideNoTvAsr;
        this.dialogBrideNoTvEsha = dialogBrideNoTvEsha;
        this.dialogBrideNoTvMaghrib = dialogBrideNoTvMaghrib;
        this.dialogBrideNoTvSobh = dialogBrideNoTvSobh;
        this.dialogBrideNoTvZohr = dialogBrideNoTvZohr;
        this.dialogBrideNoViewSeparator = dialogBrideNoViewSeparator;
        this.dialogBridenoEtDay = dialogBridenoEtDay;
        this.dialogBridenoEtRoozeghaza = dialogBridenoEtRoozeghaza;
        this.dialogBridenoLlRoot = dialogBridenoLlRoot;
        this.dialogBridenoLlRoozeghaza = dialogBridenoLlRoozeghaza;
        this.dialogBridenoTvDay = dialogBridenoTvDay;
        this.dialogBridenoTvRoozeghaza = dialogBridenoTvRoozeghaza;
        this.dialogRecoveryWithUserIdLlUserId = dialogRecoveryWithUserIdLlUserId;
        this.dialogTitleTv = dialogTitleTv;
    }

    /**
     * The covariant return type gives callers a LinearLayout directly, while code written against
     * ViewBinding still receives a View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout object exposed as dialogBridenoLlRoot.
        return rootView;
    }

    /**
     * Also accepts a tree inflated elsewhere, as long as rootView is a LinearLayout holding all 26
     * looked-up ids. The lookups run in field order, and the first absent view decides the error
     * message.
     */
    @NonNull
    public static DialogBrideNoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so on a break it holds exactly the id that came
        // back null; break missingId skips the constructor and lands on the throw. Example: if
        // ch_asr and ch_esha are found but dialog_namaz_ghaza_ch_Maghrib is not, the third check
        // breaks with id set to that constant, and the message names it.
        missingId: {
            id = R.id.dialog_namaz_ghaza_ch_asr;
            // findChildViewById searches only the views beneath rootView, which is why the root
            // itself is obtained by a cast further down rather than by a lookup.
            CheckBoxCustom dialogBrideNoChAsr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoChAsr == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ch_esha;
            CheckBoxCustom dialogBrideNoChEsha = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoChEsha == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ch_Maghrib;
            CheckBoxCustom dialogBrideNoChMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoChMaghrib == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ch_sobh;
            CheckBoxCustom dialogBrideNoChSobh = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoChSobh == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ch_zohr;
            CheckBoxCustom dialogBrideNoChZohr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoChZohr == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll;
            LinearLayout dialogBrideNoLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLl == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_asr;
            LinearLayout dialogBrideNoLlAsr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlAsr == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_esha;
            LinearLayout dialogBrideNoLlEsha = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlEsha == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_maghrib;
            LinearLayout dialogBrideNoLlMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlMaghrib == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_parent_header;
            LinearLayout dialogBrideNoLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlParentHeader == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_parent_main_content;
            LinearLayout dialogBrideNoLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_sobh;
            LinearLayout dialogBrideNoLlSobh = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlSobh == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_ll_zohr;
            LinearLayout dialogBrideNoLlZohr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoLlZohr == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_tv_asr;
            IranSansLightTextView dialogBrideNoTvAsr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoTvAsr == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_tv_esha;
            IranSansLightTextView dialogBrideNoTvEsha = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoTvEsha == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_tv_maghrib;
            IranSansLightTextView dialogBrideNoTvMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoTvMaghrib == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_tv_sobh;
            IranSansLightTextView dialogBrideNoTvSobh = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoTvSobh == null) {
                break missingId;
            }

            id = R.id.dialog_namaz_ghaza_tv_zohr;
            IranSansLightTextView dialogBrideNoTvZohr = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoTvZohr == null) {
                break missingId;
            }

            // Any view class satisfies this lookup, because the expected type is plain View.
            id = R.id.dialog_namaz_ghaza_view_separator;
            View dialogBrideNoViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrideNoViewSeparator == null) {
                break missingId;
            }

            id = R.id.dialog_brideno_et_day;
            IranSansLightEditText dialogBridenoEtDay = ViewBindings.findChildViewById(rootView, id);
            if (dialogBridenoEtDay == null) {
                break missingId;
            }

            id = R.id.dialog_brideno_et_roozeghaza;
            IranSansLightEditText dialogBridenoEtRoozeghaza = ViewBindings.findChildViewById(rootView, id);
            if (dialogBridenoEtRoozeghaza == null) {
                break missingId;
            }

            // This cast runs after 21 successful lookups, so a missing earlier id is reported
            // before a wrong root type would raise ClassCastException.
            LinearLayout dialogBridenoLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_brideno_ll_roozeghaza;
            LinearLayout dialogBridenoLlRoozeghaza = ViewBindings.findChildViewById(rootView, id);
            if (dialogBridenoLlRoozeghaza == null) {
                break missingId;
            }

            id = R.id.dialog_brideno_tv_day;
            IranSansLightTextView dialogBridenoTvDay = ViewBindings.findChildViewById(rootView, id);
            if (dialogBridenoTvDay == null) {
                break missingId;
            }

            id = R.id.dialog_brideno_tv_roozeghaza;
            IranSansLightTextView dialogBridenoTvRoozeghaza = ViewBindings.findChildViewById(rootView, id);
            if (dialogBridenoTvRoozeghaza == null) {
                break missingId;
            }

            id = R.id.dialog_recovery_with_user_id_ll_user_id;
            LinearLayout dialogRecoveryWithUserIdLlUserId = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecoveryWithUserIdLlUserId == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The arguments must stay in exactly the
            // constructor's parameter order, because many parameters share a type and a swap would
            // still compile while wiring the wrong view to a field.
            return new DialogBrideNoBinding((LinearLayout) rootView, dialogBrideNoChAsr, dialogBrideNoChEsha, dialogBrideNoChMaghrib, dialogBrideNoChSobh, dialogBrideNoChZohr, dialogBrideNoLl, dialogBrideNoLlAsr, dialogBrideNoLlEsha, dialogBrideNoLlMaghrib, dialogBrideNoLlParentHeader, dialogBrideNoLlParentMainContent, dialogBrideNoLlSobh, dialogBrideNoLlZohr, dialogBrideNoTvAsr, dialogBrideNoTvEsha, dialogBrideNoTvMaghrib, dialogBrideNoTvSobh, dialogBrideNoTvZohr, dialogBrideNoViewSeparator, dialogBridenoEtDay, dialogBridenoEtRoozeghaza, dialogBridenoLlRoot, dialogBridenoLlRoozeghaza, dialogBridenoTvDay, dialogBridenoTvRoozeghaza, dialogRecoveryWithUserIdLlUserId, dialogTitleTv);
        }
        // getResourceName turns the numeric id into its full package:id/entry name so the message
        // is readable. A missing view is reported as a NullPointerException rather than returned
        // as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
     * from; use the three-argument form when a container is known.
     */
    @NonNull
    public static DialogBrideNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrideNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout's own root rather than the parent;
        // parent is still used to resolve the root's layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.dialog_namaz_ghaza, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id throws after the root has already been
        // added to parent.
        return bind(root);
    }
}
