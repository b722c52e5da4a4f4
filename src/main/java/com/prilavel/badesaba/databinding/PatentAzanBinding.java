/*
 * Wraps the view tree of the patent_azan layout so callers get typed, non-null references to its
 * parts: five CheckBoxCustom toggles, their five IranSansMediumTextView titles, two Guideline
 * views and the ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every child by id and only then calls the private constructor. A binding is therefore either
 * created fully populated or not created at all, and its final fields never change after
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PatentAzanBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as patentAzanLlRoot, because
     * bind casts the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBoxCustom chAzanAsr;
    @NonNull
    public final CheckBoxCustom chAzanEsha;
    @NonNull
    public final CheckBoxCustom chAzanMaghreb;
    @NonNull
    public final CheckBoxCustom chAzanSobh;
    @NonNull
    public final CheckBoxCustom chAzanZohr;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    /**
     * Not looked up by id: bind fills it with the root view itself, so it equals getRoot() rather
     * than being a separate child.
     */
    @NonNull
    public final ConstraintLayout patentAzanLlRoot;
    @NonNull
    public final IranSansMediumTextView tvAzanAsrTitle;
    @NonNull
    public final IranSansMediumTextView tvAzanEshaTitle;
    @NonNull
    public final IranSansMediumTextView tvAzanMaghrebTitle;
    @NonNull
    public final IranSansMediumTextView tvAzanSobhTitle;
    @NonNull
    public final IranSansMediumTextView tvAzanZohrTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores
     * references and checks nothing.
     */
    private PatentAzanBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxCustom chAzanAsr, @NonNull CheckBoxCustom chAzanEsha, @NonNull CheckBoxCustom chAzanMaghreb, @NonNull CheckBoxCustom chAzanSobh, @NonNull CheckBoxCustom chAzanZohr, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ConstraintLayout patentAzanLlRoot, @NonNull IranSansMediumTextView tvAzanAsrTitle, @NonNull IranSansMediumTextView tvAzanEshaTitle, @NonNull IranSansMediumTextView tvAzanMaghrebTitle, @NonNull IranSansMediumTextView tvAzanSobhTitle, @NonNull IranSansMediumTextView tvAzanZohrTitle) {
        this.rootView = rootView;
        this.chAzanAsr = chAzanAsr;
        this.chAzanEsha = chAzanEsha;
        this.chAzanMaghreb = chAzanMaghreb;
        this.chAzanSobh = chAzanSobh;
        this.chAzanZohr = chAzanZohr;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.patentAzanLlRoot = patentAzanLlRoot;
        this.tvAzanAsrTitle = tvAzanAsrTitle;
        this.tvAzanEshaTitle = tvAzanEshaTitle;
        this.tvAzanMaghrebTitle = tvAzanMaghrebTitle;
        this.tvAzanSobhTitle = tvAzanSobhTitle;
        this.tvAzanZohrTitle = tvAzanZohrTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from any container and nothing
     * is attached.
     */
    @NonNull
    public static PatentAzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatentAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // parent; bind must receive that root. The view is then added by hand. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.patent_azan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatentAzanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out of this
        // labeled block, skipping the return. The code after the block then reports id, which is
        // always the first view that was not found. For example, if ch_azan_asr resolves but
        // ch_azan_esha does not, id still holds R.id.ch_azan_esha when the exception is built.
        missingId: {
            id = R.id.ch_azan_asr;
            CheckBoxCustom chAzanAsr = ViewBindings.findChildViewById(rootView, id);
            if (chAzanAsr == null) {
                break missingId;
            }

            id = R.id.ch_azan_esha;
            CheckBoxCustom chAzanEsha = ViewBindings.findChildViewById(rootView, id);
            if (chAzanEsha == null) {
                break missingId;
            }

            id = R.id.ch_azan_maghreb;
            CheckBoxCustom chAzanMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (chAzanMaghreb == null) {
                break missingId;
            }

            id = R.id.ch_azan_sobh;
            CheckBoxCustom chAzanSobh = ViewBindings.findChildViewById(rootView, id);
            if (chAzanSobh == null) {
                break missingId;
            }

            id = R.id.ch_azan_zohr;
            CheckBoxCustom chAzanZohr = ViewBindings.findChildViewById(rootView, id);
            if (chAzanZohr == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // Casts the root itself instead of searching for a child. A root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than the missing-view
            // error.
            ConstraintLayout patentAzanLlRoot = (ConstraintLayout) rootView;

            id = R.id.tv_azan_asrTitle;
            IranSansMediumTextView tvAzanAsrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanAsrTitle == null) {
                break missingId;
            }

            id = R.id.tv_azan_eshaTitle;
            IranSansMediumTextView tvAzanEshaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanEshaTitle == null) {
                break missingId;
            }

            id = R.id.tv_azan_maghrebTitle;
            IranSansMediumTextView tvAzanMaghrebTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanMaghrebTitle == null) {
                break missingId;
            }

            id = R.id.tv_azan_sobhTitle;
            IranSansMediumTextView tvAzanSobhTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanSobhTitle == null) {
                break missingId;
            }

            id = R.id.tv_azan_zohrTitle;
            IranSansMediumTextView tvAzanZohrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanZohrTitle == null) {
                break missingId;
            }

            return new PatentAzanBinding((ConstraintLayout) rootView, chAzanAsr, chAzanEsha,
                    chAzanMaghreb, chAzanSobh, chAzanZohr, guideline1, guideline2,
                    patentAzanLlRoot, tvAzanAsrTitle, tvAzanEshaTitle, tvAzanMaghrebTitle,
                    tvAzanSobhTitle, tvAzanZohrTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
