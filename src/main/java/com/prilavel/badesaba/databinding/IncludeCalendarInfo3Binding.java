/*
 * Holds typed references to the fifteen views of R.layout.include_calendar_info_3 so callers need
 * no lookups of their own. inflate adds the layout's views into a required parent and then hands
 * that same parent to bind, so the parent becomes the binding's root. bind fetches each view by id
 * below the root in a fixed order and builds an instance only when every lookup succeeds. The
 * first view it cannot find stops binding with a NullPointerException that names its resource. An
 * instance only stores the references it was given.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class IncludeCalendarInfo3Binding implements ViewBinding {
    /**
     * Typed only as View, so bind never casts the root. On the inflate path this is the caller's
     * parent that received the layout, not a view created here.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field below is final and set once by the constructor. bind calls the constructor
     * only after every lookup returned non-null, so no field is null on a returned instance.
     */
    @NonNull
    public final LinearLayout baseCardContainer;

    @NonNull
    public final RelativeLayout baseReloadCards;

    @NonNull
    public final MaterialButtonMedium btnReloadCards;

    @NonNull
    public final FrameLayout calendarInfo2FlParentMainContent;

    @NonNull
    public final LinearLayout calendarInfo2LlParentContent;

    @NonNull
    public final ImageView calenderInfoIvGotoCurrentDay;

    @NonNull
    public final FontIconTextView icReload;

    @NonNull
    public final ImageView ivBigDandelion;

    @NonNull
    public final ImageView ivFlyingFlower1;

    @NonNull
    public final ImageView ivFlyingFlower2;

    @NonNull
    public final ImageView ivSmallDandelion;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MaterialCardView rootReloadCards;

    @NonNull
    public final IranSansLightTextView tvReloadError;

    @NonNull
    public final CustomViewPager viewpagerMonth;

    /**
     * Private, so bind is the only way to get an instance. Its arguments arrive in the same order
     * as bind's lookups.
     */
    private IncludeCalendarInfo3Binding(@NonNull View rootView,
            @NonNull LinearLayout baseCardContainer,
            @NonNull RelativeLayout baseReloadCards,
            @NonNull MaterialButtonMedium btnReloadCards,
            @NonNull FrameLayout calendarInfo2FlParentMainContent,
            @NonNull LinearLayout calendarInfo2LlParentContent,
            @NonNull ImageView calenderInfoIvGotoCurrentDay,
            @NonNull FontIconTextView icReload, @NonNull ImageView ivBigDandelion,
            @NonNull ImageView ivFlyingFlower1, @NonNull ImageView ivFlyingFlower2,
            @NonNull ImageView ivSmallDandelion,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull MaterialCardView rootReloadCards,
            @NonNull IranSansLightTextView tvReloadError,
            @NonNull CustomViewPager viewpagerMonth) {
        this.rootView = rootView;
        this.baseCardContainer = baseCardContainer;
        this.baseReloadCards = baseReloadCards;
        this.btnReloadCards = btnReloadCards;
        this.calendarInfo2FlParentMainContent = calendarInfo2FlParentMainContent;
        this.calendarInfo2LlParentContent = calendarInfo2LlParentContent;
        this.calenderInfoIvGotoCurrentDay = calenderInfoIvGotoCurrentDay;
        this.icReload = icReload;
        this.ivBigDandelion = ivBigDandelion;
        this.ivFlyingFlower1 = ivFlyingFlower1;
        this.ivFlyingFlower2 = ivFlyingFlower2;
        this.ivSmallDandelion = ivSmallDandelion;
        this.nestedScrollView = nestedScrollView;
        this.rootReloadCards = rootReloadCards;
        this.tvReloadError = tvReloadError;
        this.viewpagerMonth = viewpagerMonth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings here, this one has no attachToParent flag. The two-argument
     * LayoutInflater.inflate attaches the new views to parent at once, and bind then searches from
     * parent.
     */
    @NonNull
    public static IncludeCalendarInfo3Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is mandatory because the views are placed directly into it. A null parent fails
        // here, before any inflation, with a NullPointerException whose message is just "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored. bind(parent) still finds the views because they now live
        // under parent.
        inflater.inflate(R.layout.include_calendar_info_3, parent);
        return bind(parent);
    }

    /**
     * Accepts any view, usually the parent filled by inflate. ViewBindings.findChildViewById
     * searches below rootView, not rootView itself. A rootView that is not a ViewGroup yields null
     * straight away, so the first check fails and the error names base_card_container.
     */
    @NonNull
    public static IncludeCalendarInfo3Binding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in this fixed sequence, and only the first failure is reported. With
            // ic_reload and tv_reload_error both absent, id holds R.id.ic_reload at the break and
            // the message names only it. tv_reload_error is reported only once ic_reload exists.
            id = R.id.base_card_container;
            LinearLayout baseCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseCardContainer == null) {
                break missingId;
            }

            id = R.id.base_reload_cards;
            RelativeLayout baseReloadCards = ViewBindings.findChildViewById(rootView, id);
            if (baseReloadCards == null) {
                break missingId;
            }

            id = R.id.btn_reload_cards;
            MaterialButtonMedium btnReloadCards = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadCards == null) {
                break missingId;
            }

            id = R.id.calendar_info2_FL_parent_main_content;
            FrameLayout calendarInfo2FlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2FlParentMainContent == null) {
                break missingId;
            }

            id = R.id.calendar_info2_LL_parent_content;
            LinearLayout calendarInfo2LlParentContent = ViewBindings.findChildViewById(rootView, id);
            if (calendarInfo2LlParentContent == null) {
                break missingId;
            }

            id = R.id.calender_info_iv_goto_current_day;
            ImageView calenderInfoIvGotoCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (calenderInfoIvGotoCurrentDay == null) {
                break missingId;
            }

            id = R.id.ic_reload;
            FontIconTextView icReload = ViewBindings.findChildViewById(rootView, id);
            if (icReload == null) {
                break missingId;
            }

            id = R.id.ivBigDandelion;
            ImageView ivBigDandelion = ViewBindings.findChildViewById(rootView, id);
            if (ivBigDandelion == null) {
                break missingId;
            }

            id = R.id.ivFlyingFlower1;
            ImageView ivFlyingFlower1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFlyingFlower1 == null) {
                break missingId;
            }

            id = R.id.ivFlyingFlower2;
            ImageView ivFlyingFlower2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFlyingFlower2 == null) {
                break missingId;
            }

            id = R.id.ivSmallDandelion;
            ImageView ivSmallDandelion = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallDandelion == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.root_reload_cards;
            MaterialCardView rootReloadCards = ViewBindings.findChildViewById(rootView, id);
            if (rootReloadCards == null) {
                break missingId;
            }

            id = R.id.tv_reload_error;
            IranSansLightTextView tvReloadError = ViewBindings.findChildViewById(rootView, id);
            if (tvReloadError == null) {
                break missingId;
            }

            id = R.id.viewpager_month;
            CustomViewPager viewpagerMonth = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerMonth == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null.
            return new IncludeCalendarInfo3Binding(rootView, baseCardContainer,
                    baseReloadCards, btnReloadCards, calendarInfo2FlParentMainContent,
                    calendarInfo2LlParentContent, calenderInfoIvGotoCurrentDay, icReload,
                    ivBigDandelion, ivFlyingFlower1, ivFlyingFlower2, ivSmallDandelion,
                    nestedScrollView, rootReloadCards, tvReloadError, viewpagerMonth);
        }
        // getResourceName turns the int id into a full name of the form package:id/entry, for
        // example one ending in id/ic_reload. That readable name is what the error message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all or nothing: a missing view ends it with this unchecked exception, and no
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
