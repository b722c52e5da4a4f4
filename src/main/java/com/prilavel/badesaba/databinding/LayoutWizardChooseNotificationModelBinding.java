/*
 * Binds the wizard step for choosing a notification model: a ConstraintLayout root with an
 * included sub-layout, an info image, a label container and three text views. bind takes the root
 * itself as clChooseNotification. It then finds the included view and binds it through
 * LayoutNotificationModelSelectionBinding.bind, and finds the remaining children in order. The
 * binding is built only when all of these are present. The included layout's views are reached
 * through the nested binding field rather than directly. Fields are final and set once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutWizardChooseNotificationModelBinding implements ViewBinding {
    /**
     * Private root returned by getRoot, the same object as clChooseNotification.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, made public under its own name.
     */
    @NonNull
    public final ConstraintLayout clChooseNotification;
    /**
     * A nested binding, not a View, so the included layout's children are reached through its own
     * fields. Its root is the view found under include_notification_model.
     */
    @NonNull
    public final LayoutNotificationModelSelectionBinding includeNotificationModel;
    @NonNull
    public final AppCompatImageView ivInfoImage;
    @NonNull
    public final RelativeLayout rlChooseNotificationModelLabel;
    @NonNull
    public final IranSansRegularTextView tvChooseNotificationModelDescription;
    @NonNull
    public final IranSansMediumTextView tvChooseNotificationModelLabel;
    @NonNull
    public final IranSansRegularTextView tvNotificationGuid;

    /**
     * Private, so only bind calls it, after every lookup and the nested bind have succeeded.
     */
    private LayoutWizardChooseNotificationModelBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull ConstraintLayout clChooseNotification,
                                                       @NonNull LayoutNotificationModelSelectionBinding includeNotificationModel,
                                                       @NonNull AppCompatImageView ivInfoImage,
                                                       @NonNull RelativeLayout rlChooseNotificationModelLabel,
                                                       @NonNull IranSansRegularTextView tvChooseNotificationModelDescription,
                                                       @NonNull IranSansMediumTextView tvChooseNotificationModelLabel,
                                                       @NonNull IranSansRegularTextView tvNotificationGuid) {
        this.rootView = rootView;
        this.clChooseNotification = clChooseNotification;
        this.includeNotificationModel = includeNotificationModel;
        this.ivInfoImage = ivInfoImage;
        this.rlChooseNotificationModelLabel = rlChooseNotificationModelLabel;
        this.tvChooseNotificationModelDescription = tvChooseNotificationModelDescription;
        this.tvChooseNotificationModelLabel = tvChooseNotificationModelLabel;
        this.tvNotificationGuid = tvNotificationGuid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWizardChooseNotificationModelBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWizardChooseNotificationModelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, and the explicit add below needs it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wizard_choose_notification_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWizardChooseNotificationModelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // Cast rather than searched, since findChildViewById looks only below rootView. This
            // runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-id check.
            ConstraintLayout clChooseNotification = (ConstraintLayout) rootView;

            // The include is first found as a plain View. If it is absent, the break reports
            // include_notification_model.
            id = R.id.include_notification_model;
            View includeNotificationModel = ViewBindings.findChildViewById(rootView, id);
            if (includeNotificationModel == null) {
                break missingId;
            }
            // The nested bind runs on the found view immediately, before the later lookups here.
            // Anything it throws propagates out of this bind before iv_info_image and the rest are
            // checked.
            LayoutNotificationModelSelectionBinding binding__includeNotificationModel = LayoutNotificationModelSelectionBinding.bind(includeNotificationModel);

            id = R.id.iv_info_image;
            AppCompatImageView ivInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoImage == null) {
                break missingId;
            }

            // The label container is looked up as a RelativeLayout, and the text views are found
            // separately by their own ids.
            id = R.id.rl_choose_notification_model_label;
            RelativeLayout rlChooseNotificationModelLabel = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseNotificationModelLabel == null) {
                break missingId;
            }

            id = R.id.tv_choose_notification_model_description;
            IranSansRegularTextView tvChooseNotificationModelDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseNotificationModelDescription == null) {
                break missingId;
            }

            id = R.id.tv_choose_notification_model_label;
            IranSansMediumTextView tvChooseNotificationModelLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseNotificationModelLabel == null) {
                break missingId;
            }

            // This is the last lookup. For example, if only tv_notification_guid is missing, every
            // earlier view is found and then discarded, and the message names
            // ":id/tv_notification_guid".
            id = R.id.tv_notification_guid;
            IranSansRegularTextView tvNotificationGuid = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationGuid == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail here.
            return new LayoutWizardChooseNotificationModelBinding((ConstraintLayout) rootView,
                    clChooseNotification, binding__includeNotificationModel, ivInfoImage,
                    rlChooseNotificationModelLabel, tvChooseNotificationModelDescription,
                    tvChooseNotificationModelLabel, tvNotificationGuid);
        }
        // Resolves the id of the failed lookup to its resource name. An exception from the nested
        // bind leaves before this line, so only this layout's own lookups are reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
