/*
 * Binds the setting_user layout: a RelativeLayout root that also serves as bgSettingUser, five
 * image views named ivBullet1 to ivBullet5, a CustomViewPagerWizard and a LinearLayout. Both
 * inflate methods lead to bind, which checks the views in declaration order. Bind either returns a
 * holder with all fields set or throws naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.customwidget.CustomViewPagerWizard;

public final class SettingUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of rootView: bind assigns the cast root here, so both references point to the same
     * view.
     */
    @NonNull
    public final RelativeLayout bgSettingUser;

    /**
     * The five bullet images are separate fields, and each has its own id and its own null check
     * in bind.
     */
    @NonNull
    public final ImageView ivBullet1;

    @NonNull
    public final ImageView ivBullet2;

    @NonNull
    public final ImageView ivBullet3;

    @NonNull
    public final ImageView ivBullet4;

    @NonNull
    public final ImageView ivBullet5;

    @NonNull
    public final CustomViewPagerWizard pager;

    @NonNull
    public final LinearLayout wizardStatusLl;

    private SettingUserBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bgSettingUser, @NonNull ImageView ivBullet1,
            @NonNull ImageView ivBullet2, @NonNull ImageView ivBullet3, @NonNull ImageView ivBullet4,
            @NonNull ImageView ivBullet5, @NonNull CustomViewPagerWizard pager,
            @NonNull LinearLayout wizardStatusLl) {
        this.rootView = rootView;
        this.bgSettingUser = bgSettingUser;
        this.ivBullet1 = ivBullet1;
        this.ivBullet2 = ivBullet2;
        this.ivBullet3 = ivBullet3;
        this.ivBullet4 = ivBullet4;
        this.ivBullet5 = ivBullet5;
        this.pager = pager;
        this.wizardStatusLl = wizardStatusLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The root is added afterwards with addView,
        // and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.setting_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first, before id is assigned, but it cannot break out of the
            // block, so id is still assigned before any break reaches the message below. A root
            // that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout bgSettingUser = (RelativeLayout) rootView;

            id = R.id.ivBullet1;
            // A null here means no descendant of rootView has ivBullet1, and the break leaves id
            // set to that id. Example: a layout that holds only bullets 1 to 4 passes four checks,
            // fails on ivBullet5, and the message names ivBullet5.
            ImageView ivBullet1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet1 == null) {
                break missingId;
            }

            id = R.id.ivBullet2;
            ImageView ivBullet2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet2 == null) {
                break missingId;
            }

            id = R.id.ivBullet3;
            ImageView ivBullet3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet3 == null) {
                break missingId;
            }

            id = R.id.ivBullet4;
            ImageView ivBullet4 = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet4 == null) {
                break missingId;
            }

            id = R.id.ivBullet5;
            ImageView ivBullet5 = ViewBindings.findChildViewById(rootView, id);
            if (ivBullet5 == null) {
                break missingId;
            }

            id = R.id.pager;
            CustomViewPagerWizard pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.wizard_status_ll;
            LinearLayout wizardStatusLl = ViewBindings.findChildViewById(rootView, id);
            if (wizardStatusLl == null) {
                break missingId;
            }

            return new SettingUserBinding((RelativeLayout) rootView, bgSettingUser, ivBullet1,
                    ivBullet2, ivBullet3, ivBullet4, ivBullet5, pager, wizardStatusLl);
        }
        // getResourceName gives the readable resource name of the id that failed, in place of the
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
