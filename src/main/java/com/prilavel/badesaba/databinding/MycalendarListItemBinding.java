/*
 * Binds the mycalendar_list_item layout, whose root is a CardView. inflate builds the tree from
 * the layout resource and hands the root to bind. bind finds ten child views by id in a fixed
 * order and passes them, with the root, to the private constructor. Callers read the text views,
 * image views, FrameLayout and CheckBoxCustom through the public final fields. The first lookup
 * that returns null stops the sequence and raises a NullPointerException naming that id, so every
 * binding bind returns has all its fields non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class MycalendarListItemBinding implements ViewBinding {
    /**
     * No public field refers to the root, so getRoot is the only way to reach the card.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IranSansLightTextView mycalendarListItemCountDownloadTv;

    @NonNull
    public final IranSansLightTextView mycalendarListItemCountItemTv;

    @NonNull
    public final IranSansLightTextView mycalendarListItemDescriptionTv;

    @NonNull
    public final ImageView mycalendarListItemDownloadIv;

    @NonNull
    public final ImageView mycalendarListItemIconIv;

    @NonNull
    public final FrameLayout mycalendarListItemLeftLl;

    @NonNull
    public final IranSansMediumTextView mycalendarListItemNameTv;

    @NonNull
    public final IranSansLightTextView mycalendarListItemReferenceTv;

    @NonNull
    public final CheckBoxCustom mycalendarListItemShowCb;

    @NonNull
    public final IranSansLightTextView mycalendarListItemTypeTv;

    /**
     * Private, so instances come only from bind, which has already checked each argument; the
     * constructor itself stores them unchecked.
     */
    private MycalendarListItemBinding(@NonNull CardView rootView, @NonNull IranSansLightTextView mycalendarListItemCountDownloadTv, @NonNull IranSansLightTextView mycalendarListItemCountItemTv, @NonNull IranSansLightTextView mycalendarListItemDescriptionTv, @NonNull ImageView mycalendarListItemDownloadIv, @NonNull ImageView mycalendarListItemIconIv, @NonNull FrameLayout mycalendarListItemLeftLl, @NonNull IranSansMediumTextView mycalendarListItemNameTv, @NonNull IranSansLightTextView mycalendarListItemReferenceTv, @NonNull CheckBoxCustom mycalendarListItemShowCb, @NonNull IranSansLightTextView mycalendarListItemTypeTv) {
        this.rootView = rootView;
        this.mycalendarListItemCountDownloadTv = mycalendarListItemCountDownloadTv;
        this.mycalendarListItemCountItemTv = mycalendarListItemCountItemTv;
        this.mycalendarListItemDescriptionTv = mycalendarListItemDescriptionTv;
        this.mycalendarListItemDownloadIv = mycalendarListItemDownloadIv;
        this.mycalendarListItemIconIv = mycalendarListItemIconIv;
        this.mycalendarListItemLeftLl = mycalendarListItemLeftLl;
        this.mycalendarListItemNameTv = mycalendarListItemNameTv;
        this.mycalendarListItemReferenceTv = mycalendarListItemReferenceTv;
        this.mycalendarListItemShowCb = mycalendarListItemShowCb;
        this.mycalendarListItemTypeTv = mycalendarListItemTypeTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MycalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters for the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the card itself. When
        // attachToParent is true, the card is added to parent below, and parent must then not be
        // null.
        View root = inflater.inflate(R.layout.mycalendar_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycalendarListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block. The lookups run in field order,
        // so when several views are missing the error names the first of them. For example, if
        // both the name text view and the checkbox are absent, id is mycalendar_list_item_name_tv
        // when the break happens, and the checkbox is never searched.
        missingId: {
            id = R.ResourceIds.mycalendar_list_item_count_download_tv;
            // findChildViewById walks rootView's children and their descendants and returns null
            // if rootView is not a ViewGroup. A view of another class under this id fails with
            // ClassCastException at the assignment, not with the missing-view error.
            IranSansLightTextView mycalendarListItemCountDownloadTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemCountDownloadTv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_count_item_tv;
            IranSansLightTextView mycalendarListItemCountItemTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemCountItemTv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_description_tv;
            IranSansLightTextView mycalendarListItemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemDescriptionTv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_download_iv;
            ImageView mycalendarListItemDownloadIv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemDownloadIv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_icon_iv;
            ImageView mycalendarListItemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemIconIv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_left_ll;
            FrameLayout mycalendarListItemLeftLl = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemLeftLl == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_name_tv;
            IranSansMediumTextView mycalendarListItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemNameTv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_reference_tv;
            IranSansLightTextView mycalendarListItemReferenceTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemReferenceTv == null) {
                break missingId;
            }

            // The type comes from the local variable, so the layout must declare CheckBoxCustom or
            // a subclass under this id.
            id = R.ResourceIds.mycalendar_list_item_show_cb;
            CheckBoxCustom mycalendarListItemShowCb = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemShowCb == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_item_type_tv;
            IranSansLightTextView mycalendarListItemTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemTypeTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast throws ClassCastException if
            // the layout's top element is not a CardView.
            return new MycalendarListItemBinding((CardView) rootView, mycalendarListItemCountDownloadTv,
                    mycalendarListItemCountItemTv, mycalendarListItemDescriptionTv,
                    mycalendarListItemDownloadIv, mycalendarListItemIconIv, mycalendarListItemLeftLl,
                    mycalendarListItemNameTv, mycalendarListItemReferenceTv, mycalendarListItemShowCb,
                    mycalendarListItemTypeTv);
        }
        // id names the lookup that broke out; getResourceName turns it into its readable
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
