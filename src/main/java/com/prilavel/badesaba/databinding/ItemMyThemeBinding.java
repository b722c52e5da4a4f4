/*
 * Holds typed references to the views of the item_my_theme layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind, which finds ten required descendants in a fixed order and passes
 * them to the private constructor. bind can also be called directly on a root that was inflated
 * elsewhere. Every reference is final and set once, so an instance always mirrors one view tree,
 * and getRoot returns that tree's top FrameLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Once constructed, no field changes and none is null, because bind refuses to construct an
 * instance when any lookup fails.
 */
public final class ItemMyThemeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout to match the cast done in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout appliedLl;

    @NonNull
    public final MaterialButtonMedium applyBtn;

    @NonNull
    public final LinearLayout buttonLL;

    @NonNull
    public final MaterialButtonMedium deleteBtn;

    @NonNull
    public final ImageView iconIv;

    /**
     * Declared as plain View, so the layout may put any view class under this id without breaking
     * the binding.
     */
    @NonNull
    public final View imageDisableBackground;

    @NonNull
    public final IranSansRegularTextView incompatibleThemeTv;

    @NonNull
    public final ConstraintLayout parentCl;

    @NonNull
    public final IranSansMediumTextView themeNameBtn;

    @NonNull
    public final IranSansMediumTextView versionNameTv;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * was found; arguments arrive in the same order as the fields.
     */
    private ItemMyThemeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout appliedLl,
                    @NonNull MaterialButtonMedium applyBtn, @NonNull LinearLayout buttonLL,
                    @NonNull MaterialButtonMedium deleteBtn, @NonNull ImageView iconIv,
                    @NonNull View imageDisableBackground, @NonNull IranSansRegularTextView incompatibleThemeTv,
                    @NonNull ConstraintLayout parentCl, @NonNull IranSansMediumTextView themeNameBtn,
                    @NonNull IranSansMediumTextView versionNameTv) {
        this.rootView = rootView;
        this.appliedLl = appliedLl;
        this.applyBtn = applyBtn;
        this.buttonLL = buttonLL;
        this.deleteBtn = deleteBtn;
        this.iconIv = iconIv;
        this.imageDisableBackground = imageDisableBackground;
        this.incompatibleThemeTv = incompatibleThemeTv;
        this.parentCl = parentCl;
        this.themeNameBtn = themeNameBtn;
        this.versionNameTv = versionNameTv;
    }

    @NonNull
    public static ItemMyThemeBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, and each lookup runs only if the previous one
        // succeeded. When a lookup returns null, control falls out of the nested ifs with id still
        // holding the id of the view that was not found.
        int id;
        id = R.id.applied_ll;
        LinearLayout appliedLl = ViewBindings.findChildViewById(rootView, id);
        if(appliedLl != null) {
            id = R.id.apply_btn;
            MaterialButtonMedium applyBtn = ViewBindings.findChildViewById(rootView, id);
            if(applyBtn != null) {
                id = R.id.buttonLL;
                LinearLayout buttonLL = ViewBindings.findChildViewById(rootView, id);
                if(buttonLL != null) {
                    id = R.id.delete_btn;
                    MaterialButtonMedium deleteBtn = ViewBindings.findChildViewById(rootView, id);
                    if(deleteBtn != null) {
                        id = R.id.iconIv;
                        ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
                        if(iconIv != null) {
                            id = R.id.imageDisableBackground;
                            View imageDisableBackground = ViewBindings.findChildViewById(rootView, id);
                            if(imageDisableBackground != null) {
                                id = R.id.incompatible_theme_tv;
                                IranSansRegularTextView incompatibleThemeTv = ViewBindings.findChildViewById(rootView, id);
                                if(incompatibleThemeTv != null) {
                                    id = R.id.parent_cl;
                                    ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
                                    if(parentCl != null) {
                                        id = R.id.theme_name_btn;
                                        IranSansMediumTextView themeNameBtn = ViewBindings.findChildViewById(rootView, id);
                                        if(themeNameBtn != null) {
                                            id = R.id.version_name_tv;
                                            IranSansMediumTextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
                                            if(versionNameTv != null) {
                                                // The root is taken by cast, not by lookup, so the
                                                // layout's top element must be a FrameLayout. A root
                                                // of another type passed to bind directly throws
                                                // ClassCastException here, but only after all ten
                                                // children have been found.
                                                return new ItemMyThemeBinding((FrameLayout) rootView, appliedLl, applyBtn,
                                                                buttonLL, deleteBtn, iconIv, imageDisableBackground,
                                                                incompatibleThemeTv, parentCl, themeNameBtn,
                                                                versionNameTv);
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
        // Example: if applied_ll and apply_btn are found but buttonLL is not, id is R.id.buttonLL
        // at this point, and getResourceName turns it into the full package:type/entry name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // the parent while leaving attachment to the explicit addView below. It also makes inflate
        // return the layout's own root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_my_theme, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
