/*
 * Binds R.layout.include_wizard_info, whose RelativeLayout root is exposed twice, as getRoot() and
 * as rlInfo, alongside an icon and a text view. inflate creates the tree, and bind looks up the
 * two children by id. bind throws on the first one that is missing.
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
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class IncludeWizardInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView infoFi;

    /**
     * Same object as rootView. bind assigns it from the root instead of looking it up by id.
     */
    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final IranSansRegularTextView wizardInfoTv;

    private IncludeWizardInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView infoFi, @NonNull RelativeLayout rlInfo,
            @NonNull IranSansRegularTextView wizardInfoTv) {
        this.rootView = rootView;
        this.infoFi = infoFi;
        this.rlInfo = rlInfo;
        this.wizardInfoTv = wizardInfoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWizardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWizardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root that bind expects. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.include_wizard_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWizardInfoBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.info_fi;
            FontIconTextView infoFi = ViewBindings.findChildViewById(rootView, id);
            if (infoFi == null) {
                break missingId;
            }

            // This cast sits between the two lookups. With info_fi present, a root that is not a
            // RelativeLayout throws ClassCastException before wizard_info_tv is checked. id is
            // left unchanged here, so a later missing wizard_info_tv is still reported under its
            // own name.
            RelativeLayout rlInfo = (RelativeLayout) rootView;

            id = R.id.wizard_info_tv;
            IranSansRegularTextView wizardInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (wizardInfoTv == null) {
                break missingId;
            }

            return new IncludeWizardInfoBinding((RelativeLayout) rootView, infoFi, rlInfo,
                    wizardInfoTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
