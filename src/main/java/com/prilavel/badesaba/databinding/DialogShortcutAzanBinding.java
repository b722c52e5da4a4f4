/*
 * Gives typed access to the dialog_shortcut_azan layout: a title, an explanation text, the header
 * and content layouts, a scroll view, and six checkbox sub-layouts, each wrapped in its own
 * CheckboxLayerBinding. inflate builds the tree and passes it to bind. bind looks up each required
 * child by id in a fixed order, binds each sub-layout as soon as it is found, and either returns
 * the full binding or throws, naming the first missing view. getRoot returns the root
 * LinearLayout, which is also exposed as shortcutAzanLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogShortcutAzanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The six CheckboxLayerBinding fields are nested bindings: bind finds each sub-layout's own
     * view by id and lets CheckboxLayerBinding.bind resolve the views inside it.
     */
    @NonNull
    public final CheckboxLayerBinding asrItemCb;
    @NonNull
    public final TextView azanExplainTv;
    @NonNull
    public final IranSansRegularTextView dialogTitleTv;
    @NonNull
    public final CheckboxLayerBinding eshaaItemCb;
    @NonNull
    public final CheckboxLayerBinding maghrebItemCb;
    @NonNull
    public final CheckboxLayerBinding rabanItemCb;
    @NonNull
    public final LinearLayout shortcutAzanLlParentHeader;
    @NonNull
    public final LinearLayout shortcutAzanLlParentMainContent;
    /**
     * Same object as rootView, obtained by casting the root because child lookups do not examine
     * the root itself.
     */
    @NonNull
    public final LinearLayout shortcutAzanLlRoot;
    @NonNull
    public final ScrollView shortcutAzanSvParent;
    @NonNull
    public final CheckboxLayerBinding sobhItemCb;
    @NonNull
    public final CheckboxLayerBinding zohrItemCb;

    private DialogShortcutAzanBinding(@NonNull LinearLayout rootView, @NonNull CheckboxLayerBinding asrItemCb, @NonNull TextView azanExplainTv, @NonNull IranSansRegularTextView dialogTitleTv, @NonNull CheckboxLayerBinding eshaaItemCb, @NonNull CheckboxLayerBinding maghrebItemCb, @NonNull CheckboxLayerBinding rabanItemCb, @NonNull LinearLayout shortcutAzanLlParentHeader, @NonNull LinearLayout shortcutAzanLlParentMainContent, @NonNull LinearLayout shortcutAzanLlRoot, @NonNull ScrollView shortcutAzanSvParent, @NonNull CheckboxLayerBinding sobhItemCb, @NonNull CheckboxLayerBinding zohrItemCb) {
        this.rootView = rootView;
        this.asrItemCb = asrItemCb;
        this.azanExplainTv = azanExplainTv;
        this.dialogTitleTv = dialogTitleTv;
        this.eshaaItemCb = eshaaItemCb;
        this.maghrebItemCb = maghrebItemCb;
        this.rabanItemCb = rabanItemCb;
        this.shortcutAzanLlParentHeader = shortcutAzanLlParentHeader;
        this.shortcutAzanLlParentMainContent = shortcutAzanLlParentMainContent;
        this.shortcutAzanLlRoot = shortcutAzanLlRoot;
        this.shortcutAzanSvParent = shortcutAzanSvParent;
        this.sobhItemCb = sobhItemCb;
        this.zohrItemCb = zohrItemCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The search order is asr, explanation, title, eshaa, maghreb, raban, header, content, scroll
     * view, sobh, zohr. id is reassigned before each lookup, so the exception names the first view
     * missing in that order. If only sobh_item_cb is missing, every earlier sub-layout is already
     * bound when the chain stops, and id holds R.id.sobh_item_cb.
     */
    @NonNull
    public static DialogShortcutAzanBinding bind(@NonNull View rootView) {
        int id = R.id.asr_item_cb;
        View asr_item_cb = ViewBindings.findChildViewById(rootView, id);
        if (asr_item_cb != null) {
            // Runs right away, before the next lookup, so earlier sub-layouts are already wrapped
            // even when a later lookup fails and the method throws.
            CheckboxLayerBinding asrItemCb = CheckboxLayerBinding.bind(asr_item_cb);
            id = R.id.azan_explain_tv;
            TextView azanExplainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (azanExplainTv != null) {
                id = R.id.dialog_title_tv;
                IranSansRegularTextView dialogTitleTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogTitleTv != null) {
                    id = R.id.eshaa_item_cb;
                    View eshaa_item_cb = ViewBindings.findChildViewById(rootView, id);
                    if (eshaa_item_cb != null) {
                        CheckboxLayerBinding eshaaItemCb = CheckboxLayerBinding.bind(eshaa_item_cb);
                        id = R.id.maghreb_item_cb;
                        View maghreb_item_cb = ViewBindings.findChildViewById(rootView, id);
                        if (maghreb_item_cb != null) {
                            CheckboxLayerBinding maghrebItemCb = CheckboxLayerBinding.bind(maghreb_item_cb);
                            id = R.id.raban_item_cb;
                            View raban_item_cb = ViewBindings.findChildViewById(rootView, id);
                            if (raban_item_cb != null) {
                                CheckboxLayerBinding rabanItemCb = CheckboxLayerBinding.bind(raban_item_cb);
                                id = R.id.shortcutAzanLlParentHeader;
                                LinearLayout shortcutAzanLlParentHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (shortcutAzanLlParentHeader != null) {
                                    id = R.id.shortcutAzanLlParentMainContent;
                                    LinearLayout shortcutAzanLlParentMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (shortcutAzanLlParentMainContent != null) {
                                        // The cast is placed after the header and content lookups,
                                        // so a missing earlier child is reported before a root of
                                        // the wrong type can raise ClassCastException.
                                        LinearLayout shortcutAzanLlRoot = (LinearLayout) rootView;
                                        id = R.id.shortcutAzanSvParent;
                                        ScrollView shortcutAzanSvParent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (shortcutAzanSvParent != null) {
                                            id = R.id.sobh_item_cb;
                                            View sobh_item_cb = ViewBindings.findChildViewById(rootView, id);
                                            if (sobh_item_cb != null) {
                                                CheckboxLayerBinding sobhItemCb = CheckboxLayerBinding.bind(sobh_item_cb);
                                                id = R.id.zohr_item_cb;
                                                View zohr_item_cb = ViewBindings.findChildViewById(rootView, id);
                                                if (zohr_item_cb != null) {
                                                    CheckboxLayerBinding zohrItemCb = CheckboxLayerBinding.bind(zohr_item_cb);
                                                    // Casts rootView again for the rootView field,
                                                    // giving the same object as shortcutAzanLlRoot.
                                                    return new DialogShortcutAzanBinding((LinearLayout) rootView, asrItemCb, azanExplainTv, dialogTitleTv, eshaaItemCb, maghrebItemCb, rabanItemCb, shortcutAzanLlParentHeader, shortcutAzanLlParentMainContent, shortcutAzanLlRoot, shortcutAzanSvParent, sobhItemCb, zohrItemCb);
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
        // Only reached when a lookup returned null; getResourceName gives the package:id/name form
        // of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogShortcutAzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortcutAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shortcut_azan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
