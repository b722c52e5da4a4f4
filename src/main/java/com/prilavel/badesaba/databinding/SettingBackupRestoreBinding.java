/*
 * Gives typed, non-null access to the widgets of one layout resource. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind; both
 * routes end in bind. bind looks up each required child by id and hands them all to the private
 * constructor. The resulting object holds only final references fixed at bind time, so views later
 * removed or replaced in the tree are not picked up. A missing child makes bind throw instead of
 * returning a partly filled object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is therefore non-null once an instance exists, which is why callers can use
 * the fields without checks.
 */
public final class SettingBackupRestoreBinding implements ViewBinding
{
    /**
     * Root of the bound tree, returned by getRoot. bind fills it by casting the view it was given,
     * so it is the same object the caller passed in or that inflate created.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IranSansLightTextView VoiceWarningDetailsTv;
    @NonNull
    public final IranSansLightTextView VoiceWarningTv;
    @NonNull
    public final FontIconTextView WarningEventOnIv;
    /**
     * Not looked up by id: bind passes the root LinearLayout here too, so this field and getRoot
     * refer to the same view.
     */
    @NonNull
    public final LinearLayout settingAlarmEventLlRoot;
    @NonNull
    public final CheckBoxCustom settingBackupRestoreBackupAutoActiveCb;
    @NonNull
    public final RelativeLayout settingBackupRestoreBackupAutoActiveRl;
    @NonNull
    public final LinearLayout settingBackupRestoreBackupAutoLl;
    @NonNull
    public final IranSansLightButton settingBackupRestoreBackupAutoSettingBtn;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreBackupAutoTitleTv;
    @NonNull
    public final RelativeLayout settingBackupRestoreBackupNowRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreBackupTitleTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreDetailResetSettingTv;
    @NonNull
    public final LinearLayout settingBackupRestoreLlMainContent;
    @NonNull
    public final RelativeLayout settingBackupRestoreResetRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreResetSettingTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreDetailsTv;
    @NonNull
    public final FontIconTextView settingBackupRestoreRestoreIconIv;
    @NonNull
    public final RelativeLayout settingBackupRestoreRestoreRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreTitleTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreTv;
    @NonNull
    public final LinearLayout settingManageAppLlResetSetting;
    @NonNull
    public final FontIconTextView tvResetIcon;
    
    /**
     * Only stores its arguments. They are positional and many share a type, for example nine
     * IranSansLightTextView parameters. Swapping two of them in the call from bind still compiles
     * but wires a field to the wrong widget, so keep the argument order in bind matching this
     * parameter list.
     */
    private SettingBackupRestoreBinding(@NonNull final LinearLayout rootView, @NonNull final IranSansLightTextView voiceWarningDetailsTv, @NonNull final IranSansLightTextView voiceWarningTv, @NonNull final FontIconTextView warningEventOnIv, @NonNull final LinearLayout settingAlarmEventLlRoot, @NonNull final CheckBoxCustom settingBackupRestoreBackupAutoActiveCb, @NonNull final RelativeLayout settingBackupRestoreBackupAutoActiveRl, @NonNull final LinearLayout settingBackupRestoreBackupAutoLl, @NonNull final IranSansLightButton settingBackupRestoreBackupAutoSettingBtn, @NonNull final IranSansLightTextView settingBackupRestoreBackupAutoTitleTv, @NonNull final RelativeLayout settingBackupRestoreBackupNowRl, @NonNull final IranSansLightTextView settingBackupRestoreBackupTitleTv, @NonNull final IranSansLightTextView settingBackupRestoreDetailResetSettingTv, @NonNull final LinearLayout settingBackupRestoreLlMainContent, @NonNull final RelativeLayout settingBackupRestoreResetRl, @NonNull final IranSansLightTextView settingBackupRestoreResetSettingTv, @NonNull final IranSansLightTextView settingBackupRestoreRestoreDetailsTv, @NonNull final FontIconTextView settingBackupRestoreRestoreIconIv, @NonNull final RelativeLayout settingBackupRestoreRestoreRl, @NonNull final IranSansLightTextView settingBackupRestoreRestoreTitleTv, @NonNull final IranSansLightTextView settingBackupRestoreRestoreTv, @NonNull final LinearLayout settingManageAppLlResetSetting, @NonNull final FontIconTextView tvResetIcon) {
        this.rootView = rootView;
        this.VoiceWarningDetailsTv = voiceWarningDetailsTv;
        this.VoiceWarningTv = voiceWarningTv;
        this.WarningEventOnIv = warningEventOnIv;
        this.settingAlarmEventLlRoot = settingAlarmEventLlRoot;
        this.settingBackupRestoreBackupAutoActiveCb = settingBackupRestoreBackupAutoActiveCb;
        this.settingBackupRestoreBackupAutoActiveRl = settingBackupRestoreBackupAutoActiveRl;
        this.settingBackupRestoreBackupAutoLl = settingBackupRestoreBackupAutoLl;
        this.settingBackupRestoreBackupAutoSettingBtn = settingBackupRestoreBackupAutoSettingBtn;
        this.settingBackupRestoreBackupAutoTitleTv = settingBackupRestoreBackupAutoTitleTv;
        this.settingBackupRestoreBackupNowRl = settingBackupRestoreBackupNowRl;
        this.settingBackupRestoreBackupTitleTv = settingBackupRestoreBackupTitleTv;
        this.settingBackupRestoreDetailResetSettingTv = settingBackupRestoreDetailResetSettingTv;
        this.settingBackupRestoreLlMainContent = settingBackupRestoreLlMainContent;
        this.settingBackupRestoreResetRl = settingBackupRestoreResetRl;
        this.settingBackupRestoreResetSettingTv = settingBackupRestoreResetSettingTv;
        this.settingBackupRestoreRestoreDetailsTv = settingBackupRestoreRestoreDetailsTv;
        this.settingBackupRestoreRestoreIconIv = settingBackupRestoreRestoreIconIv;
        this.settingBackupRestoreRestoreRl = settingBackupRestoreRestoreRl;
        this.settingBackupRestoreRestoreTitleTv = settingBackupRestoreRestoreTitleTv;
        this.settingBackupRestoreRestoreTv = settingBackupRestoreRestoreTv;
        this.settingManageAppLlResetSetting = settingManageAppLlResetSetting;
        this.tvResetIcon = tvResetIcon;
    }
    
    /**
     * Looks up 21 children by id beneath the given view, each nested inside the null check of the
     * one before. The first lookup that returns null skips all later ones and falls through to the
     * exception below. The view must itself be a LinearLayout, otherwise the cast throws
     * ClassCastException, but only after the first three children were found, since the cast sits
     * after them.
     */
    @NonNull
    public static SettingBackupRestoreBinding bind(@NonNull final View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int id = 2131361988;
        // findChildViewById is generic, so its result is cast to the variable's type on
        // assignment. A view with the right id but another class would throw ClassCastException
        // here rather than give null.
        final IranSansLightTextView iranSansLightTextView = ViewBindings.findChildViewById(view, id);
        if (iranSansLightTextView != null) {
            id = 2131361990;
            final IranSansLightTextView iranSansLightTextView2 = ViewBindings.findChildViewById(view, id);
            if (iranSansLightTextView2 != null) {
                id = 2131361992;
                final FontIconTextView fontIconTextView = ViewBindings.findChildViewById(view, id);
                if (fontIconTextView != null) {
                    // The root is cast here rather than looked up, and the same reference fills
                    // both rootView and settingAlarmEventLlRoot in the constructor call.
                    final LinearLayout linearLayout = (LinearLayout)view;
                    id = 2131364751;
                    // Lookup order does not follow id order, and it decides which id is reported
                    // when several are missing. For example, if both the checkbox and the button
                    // are absent, the checkbox is looked up first, so its id is the one named in
                    // the exception.
                    final CheckBoxCustom checkBoxCustom = ViewBindings.findChildViewById(view, id);
                    if (checkBoxCustom != null) {
                        id = 2131364752;
                        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = 2131364757;
                            final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = 2131364758;
                                final IranSansLightButton iranSansLightButton = ViewBindings.findChildViewById(view, id);
                                if (iranSansLightButton != null) {
                                    id = 2131364750;
                                    final IranSansLightTextView iranSansLightTextView3 = ViewBindings.findChildViewById(view, id);
                                    if (iranSansLightTextView3 != null) {
                                        id = 2131364761;
                                        final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout2 != null) {
                                            id = 2131364762;
                                            final IranSansLightTextView iranSansLightTextView4 = ViewBindings.findChildViewById(view, id);
                                            if (iranSansLightTextView4 != null) {
                                                id = 2131364763;
                                                final IranSansLightTextView iranSansLightTextView5 = ViewBindings.findChildViewById(view, id);
                                                if (iranSansLightTextView5 != null) {
                                                    id = 2131364764;
                                                    final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout3 != null) {
                                                        id = 2131364765;
                                                        final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout3 != null) {
                                                            id = 2131364766;
                                                            final IranSansLightTextView iranSansLightTextView6 = ViewBindings.findChildViewById(view, id);
                                                            if (iranSansLightTextView6 != null) {
                                                                id = 2131364769;
                                                                final IranSansLightTextView iranSansLightTextView7 = ViewBindings.findChildViewById(view, id);
                                                                if (iranSansLightTextView7 != null) {
                                                                    id = 2131364767;
                                                                    final FontIconTextView fontIconTextView2 = ViewBindings.findChildViewById(view, id);
                                                                    if (fontIconTextView2 != null) {
                                                                        id = 2131364770;
                                                                        final RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, id);
                                                                        if (relativeLayout4 != null) {
                                                                            id = 2131364768;
                                                                            final IranSansLightTextView iranSansLightTextView8 = ViewBindings.findChildViewById(view, id);
                                                                            if (iranSansLightTextView8 != null) {
                                                                                id = 2131364771;
                                                                                final IranSansLightTextView iranSansLightTextView9 = ViewBindings.findChildViewById(view, id);
                                                                                if (iranSansLightTextView9 != null) {
                                                                                    id = 2131364787;
                                                                                    final LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                                                                                    if (linearLayout4 != null) {
                                                                                        id = 2131365452;
                                                                                        final FontIconTextView fontIconTextView3 = ViewBindings.findChildViewById(view, id);
                                                                                        if (fontIconTextView3 != null) {
                                                                                            // Reached only when all 21 lookups returned
                                                                                            // non-null. Argument positions must line up with the
                                                                                            // constructor's parameter list, with linearLayout
                                                                                            // passed twice, as the root and as
                                                                                            // settingAlarmEventLlRoot.
                                                                                            return new SettingBackupRestoreBinding(linearLayout, iranSansLightTextView, iranSansLightTextView2, fontIconTextView, linearLayout, checkBoxCustom, relativeLayout, linearLayout2, iranSansLightButton, iranSansLightTextView3, relativeLayout2, iranSansLightTextView4, iranSansLightTextView5, linearLayout3, relativeLayout3, iranSansLightTextView6, iranSansLightTextView7, fontIconTextView2, relativeLayout4, iranSansLightTextView8, iranSansLightTextView9, linearLayout4, fontIconTextView3);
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
        }
        // Reached only when some lookup returned null. id still holds that lookup's value because
        // every assignment to id comes before its lookup. getResourceName turns the id into its
        // resource name for the message, and would itself throw Resources.NotFoundException if the
        // id had no name in the view's resources.
        final String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // widgets.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Inflates with no parent and without attaching. With a null parent, the layout_ attributes on
     * the layout's root element are not turned into layout parameters, so callers who need them
     * should use the three-argument form with a parent.
     */
    @NonNull
    public static SettingBackupRestoreBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static SettingBackupRestoreBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. Giving the parent
        // still lets the inflater create layout parameters suited to it. Attaching is done by hand
        // below so that inflate returns the inflated root, not the parent, for bind to work on.
        final View inflate = layoutInflater.inflate(2131558897, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, since addView is called on it
        // directly. With a null parent and false, the view is just left detached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so if a child is missing, the exception is thrown with the
        // view already added to viewGroup.
        return bind(inflate);
    }
    
    /**
     * Satisfies ViewBinding by returning the root typed as LinearLayout, a narrower return type
     * than View, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
