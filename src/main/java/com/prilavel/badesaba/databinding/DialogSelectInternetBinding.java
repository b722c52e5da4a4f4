/*
 * Gives typed access to the views of the dialog_select_internet layout, so dialog code can reach
 * its five text views without doing its own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves every required child by id and either returns a binding or
 * throws. getRoot then returns the top-level RelativeLayout to use as the dialog content.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogSelectInternetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same object as rootView: the root itself carries this id, and ViewBindings.findChildViewById
     * only searches the root's children, so bind takes it by casting the root.
     */
    @NonNull
    public final RelativeLayout dialogSelectInternetLlRoot;
    @NonNull
    public final IranSansRegularTextView headerTitleTV;
    @NonNull
    public final IranSansRegularTextView mobileDataTV;
    @NonNull
    public final IranSansRegularTextView retryTV;
    @NonNull
    public final IranSansRegularTextView tvTitle;
    @NonNull
    public final IranSansRegularTextView wifiTV;

    private DialogSelectInternetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogSelectInternetLlRoot, @NonNull IranSansRegularTextView headerTitleTV, @NonNull IranSansRegularTextView mobileDataTV, @NonNull IranSansRegularTextView retryTV, @NonNull IranSansRegularTextView tvTitle, @NonNull IranSansRegularTextView wifiTV) {
        this.rootView = rootView;
        this.dialogSelectInternetLlRoot = dialogSelectInternetLlRoot;
        this.headerTitleTV = headerTitleTV;
        this.mobileDataTV = mobileDataTV;
        this.retryTV = retryTV;
        this.tvTitle = tvTitle;
        this.wifiTV = wifiTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks the children up one at a time in a fixed order and reassigns id before each lookup, so
     * when one returns null the nested ifs fall through with id naming that view; if only retryTV
     * is absent, the message names R.id.retryTV.
     */
    @NonNull
    public static DialogSelectInternetBinding bind(@NonNull View rootView) {
        int id = R.id.headerTitleTV;
        // The cast comes before any lookup, so a root of another type fails here with
        // ClassCastException rather than with the missing-view message.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        IranSansRegularTextView headerTitleTV = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTitleTV != null) {
            id = R.id.mobileDataTV;
            IranSansRegularTextView mobileDataTV = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileDataTV != null) {
                id = R.id.retryTV;
                IranSansRegularTextView retryTV = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                if (retryTV != null) {
                    id = R.id.tvTitle;
                    IranSansRegularTextView tvTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        id = R.id.wifiTV;
                        IranSansRegularTextView wifiTV = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                        if (wifiTV != null) {
                            return new DialogSelectInternetBinding(relativeLayout, relativeLayout, headerTitleTV, mobileDataTV, retryTV, tvTitle, wifiTV);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSelectInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
