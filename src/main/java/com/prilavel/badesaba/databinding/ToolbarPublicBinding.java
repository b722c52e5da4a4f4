/*
 * Declares the views of the public toolbar layout for the data binding library, as an abstract
 * ViewDataBinding rather than a class that looks up its own views. Every bind and inflate overload
 * funnels into ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.toolbar_public, and the returned binding is cast to this type. The library builds the
 * concrete instance and supplies the views to the constructor. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated overload that
 * takes it explicitly. Attaching to a parent is left to the library, so attachToRoot is passed
 * straight through instead of calling addView.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class ToolbarPublicBinding extends ViewDataBinding {
    /**
     * Most actions are FontIconTextView. The exceptions are headerActionLikeTv,
     * headerActionMaptype and headerActionSelectInternetPackagePeriod, which are a text view, an
     * ImageView and a button, so code that handles the actions as one type must treat these three
     * separately.
     */
    @NonNull
    public final CardView cardview;
    @NonNull
    public final FontIconTextView headerActionBackupRestore;
    @NonNull
    public final FontIconTextView headerActionBookmark;
    @NonNull
    public final FontIconTextView headerActionCalendar;
    @NonNull
    public final FontIconTextView headerActionEdit;
    @NonNull
    public final FontIconTextView headerActionFilter;
    @NonNull
    public final FontIconTextView headerActionGift;
    @NonNull
    public final FontIconTextView headerActionHelp;
    @NonNull
    public final FontIconTextView headerActionInfo;
    @NonNull
    public final FontIconTextView headerActionLeftMenu;
    @NonNull
    public final FontIconTextView headerActionLike;
    @NonNull
    public final IranSansRegularTextView headerActionLikeTv;
    @NonNull
    public final ImageView headerActionMaptype;
    @NonNull
    public final FontIconTextView headerActionNavigationBack;
    @NonNull
    public final FontIconTextView headerActionNews;
    @NonNull
    public final FontIconTextView headerActionNewsUpdate;
    @NonNull
    public final FontIconTextView headerActionPrayer;
    @NonNull
    public final FontIconTextView headerActionRecycle;
    @NonNull
    public final FontIconTextView headerActionSearch;
    @NonNull
    public final MaterialButtonRegularWithFontIcon headerActionSelectInternetPackagePeriod;
    @NonNull
    public final FontIconTextView headerActionSetting;
    @NonNull
    public final FontIconTextView headerActionShare;
    @NonNull
    public final FontIconTextView headerActionShiftOk;
    @NonNull
    public final FontIconTextView headerActionTelegram;
    @NonNull
    public final FontIconTextView headerActionUpdate;
    @NonNull
    public final IranSansMediumTextView headerTitle;
    /**
     * A nested binding object rather than a view, so the views beneath it are reached through its
     * own fields, not through this class.
     */
    @NonNull
    public final SearchBoxHeaderBinding inSearchHeader;
    @NonNull
    public final LinearLayout likeRl;
    @NonNull
    public final LinearLayout toolbarLeftLayout;
    @NonNull
    public final LinearLayout toolbarPublicLlRoot;
    @NonNull
    public final RelativeLayout toolbarPublicRlParent;
    @NonNull
    public final RelativeLayout toolbarPublicRlParentRightIcons;
    @NonNull
    public final View toolbarPublicViewSeparator;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the
     * thirty-three references unchanged; the parameters carry no null annotations, so a null
     * argument is stored rather than rejected.
     */
    public ToolbarPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardview, FontIconTextView headerActionBackupRestore,
                                   FontIconTextView headerActionBookmark, FontIconTextView headerActionCalendar,
                                   FontIconTextView headerActionEdit, FontIconTextView headerActionFilter,
                                   FontIconTextView headerActionGift, FontIconTextView headerActionHelp,
                                   FontIconTextView headerActionInfo, FontIconTextView headerActionLeftMenu,
                                   FontIconTextView headerActionLike, IranSansRegularTextView headerActionLikeTv,
                                   ImageView headerActionMaptype, FontIconTextView headerActionNavigationBack,
                                   FontIconTextView headerActionNews, FontIconTextView headerActionNewsUpdate,
                                   FontIconTextView headerActionPrayer, FontIconTextView headerActionRecycle,
                                   FontIconTextView headerActionSearch,
                                   MaterialButtonRegularWithFontIcon headerActionSelectInternetPackagePeriod,
                                   FontIconTextView headerActionSetting, FontIconTextView headerActionShare,
                                   FontIconTextView headerActionShiftOk, FontIconTextView headerActionTelegram,
                                   FontIconTextView headerActionUpdate, IranSansMediumTextView headerTitle,
                                   SearchBoxHeaderBinding inSearchHeader, LinearLayout likeRl,
                                   LinearLayout toolbarLeftLayout, LinearLayout toolbarPublicLlRoot,
                                   RelativeLayout toolbarPublicRlParent,
                                   RelativeLayout toolbarPublicRlParentRightIcons, View toolbarPublicViewSeparator) {
        // super must run first in Java; ViewDataBinding keeps the root view that getRoot() later
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.headerActionBackupRestore = headerActionBackupRestore;
        this.headerActionBookmark = headerActionBookmark;
        this.headerActionCalendar = headerActionCalendar;
        this.headerActionEdit = headerActionEdit;
        this.headerActionFilter = headerActionFilter;
        this.headerActionGift = headerActionGift;
        this.headerActionHelp = headerActionHelp;
        this.headerActionInfo = headerActionInfo;
        this.headerActionLeftMenu = headerActionLeftMenu;
        this.headerActionLike = headerActionLike;
        this.headerActionLikeTv = headerActionLikeTv;
        this.headerActionMaptype = headerActionMaptype;
        this.headerActionNavigationBack = headerActionNavigationBack;
        this.headerActionNews = headerActionNews;
        this.headerActionNewsUpdate = headerActionNewsUpdate;
        this.headerActionPrayer = headerActionPrayer;
        this.headerActionRecycle = headerActionRecycle;
        this.headerActionSearch = headerActionSearch;
        this.headerActionSelectInternetPackagePeriod = headerActionSelectInternetPackagePeriod;
        this.headerActionSetting = headerActionSetting;
        this.headerActionShare = headerActionShare;
        this.headerActionShiftOk = headerActionShiftOk;
        this.headerActionTelegram = headerActionTelegram;
        this.headerActionUpdate = headerActionUpdate;
        this.headerTitle = headerTitle;
        this.inSearchHeader = inSearchHeader;
        this.likeRl = likeRl;
        this.toolbarLeftLayout = toolbarLeftLayout;
        this.toolbarPublicLlRoot = toolbarPublicLlRoot;
        this.toolbarPublicRlParent = toolbarPublicRlParent;
        this.toolbarPublicRlParentRightIcons = toolbarPublicRlParentRightIcons;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
    }

    /**
     * Non-deprecated entry point for a view already inflated from toolbar_public; it uses the
     * process-wide default component, so whatever DataBindingUtil.setDefaultComponent installed
     * applies here.
     */
    public static ToolbarPublicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPublicBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the view and the layout id to a binding instance; the cast
        // fails with ClassCastException if that instance is not a ToolbarPublicBinding.
        return ((ToolbarPublicBinding) (ViewDataBinding.bind(component, view, R.layout.toolbar_public)));
    }

    @NonNull
    public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Only the component is defaulted here; root and attachToRoot reach the inflater exactly
        // as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes in this package, attaching is left to the inflater:
        // attachToRoot true adds the toolbar to root during inflation, and root also supplies the
        // layout params.
        return ((ToolbarPublicBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_public, root, attachToRoot, component)));
    }

    @NonNull
    public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater) {
        // Only the component is defaulted; the overload it calls passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the toolbar is inflated detached and without parent
        // layout params, so the caller must add getRoot() to a hierarchy itself.
        return ((ToolbarPublicBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_public, null, false, component)));
    }

}
