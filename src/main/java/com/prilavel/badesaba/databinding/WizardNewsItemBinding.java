/*
 * Binds the wizard_news_item layout: a ConstraintLayout root holding a Material switch, an icon
 * text view and a title text view. inflate loads the layout and passes the root to bind. bind
 * looks up the three children by ID in order and returns an immutable holder, or throws naming the
 * first missing ID. getRoot returns the root, which is held privately.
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
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class WizardNewsItemBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchMaterial newsGroupSwitch;

    @NonNull
    public final FontIconTextView newsItemIconTv;

    @NonNull
    public final IranSansMediumTextView newsItemTitleTv;

    private WizardNewsItemBinding(@NonNull ConstraintLayout rootView,
                @NonNull SwitchMaterial newsGroupSwitch, @NonNull FontIconTextView newsItemIconTv,
                @NonNull IranSansMediumTextView newsItemTitleTv) {
        this.rootView = rootView;
        this.newsGroupSwitch = newsGroupSwitch;
        this.newsItemIconTv = newsItemIconTv;
        this.newsItemTitleTv = newsItemTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always gets this layout's own root and not the parent.
        View root = inflater.inflate(R.layout.wizard_news_item, parent, false);
        // Passing true requires a non-null parent; a null one throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardNewsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a null result leaves id on that view. For
        // example, if only the title is missing, the switch and the icon are found, and the error
        // names news_item_title_tv.
        missingId: {
            id = R.id.news_group_switch;
            SwitchMaterial newsGroupSwitch = ViewBindings.findChildViewById(rootView, id);
            if (newsGroupSwitch != null) {
                id = R.id.news_item_icon_tv;
                FontIconTextView newsItemIconTv = ViewBindings.findChildViewById(rootView, id);
                if (newsItemIconTv != null) {
                    id = R.id.news_item_title_tv;
                    IranSansMediumTextView newsItemTitleTv = ViewBindings.findChildViewById(rootView, id);
                    if (newsItemTitleTv != null) {
                        // The root is cast without a check; a root of another type throws
                        // ClassCastException rather than the missing-view error.
                        return new WizardNewsItemBinding((ConstraintLayout) rootView, newsGroupSwitch, newsItemIconTv, newsItemTitleTv);
                    }
                }
            }
        }
        // Turns the recorded ID into its full resource name so the exception message identifies
        // which required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
