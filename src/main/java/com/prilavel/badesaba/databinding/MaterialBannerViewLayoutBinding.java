/*
 * Gives typed, non-null handles to the five views of a banner layout: a cancel button, a confirm
 * button, an icon text view, a message text view and their ConstraintLayout parent. Every bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with one fixed
 * layout resource. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever subclass the data-binding
 * runtime creates for that layout, cast to this type.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class MaterialBannerViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IranSansMediumButton bannerCancelBtn;
    @NonNull
    public final IranSansMediumButton bannerConfirmBtn;
    @NonNull
    public final FontIconTextView bannerMessageFi;
    @NonNull
    public final IranSansMediumTextView bannerMessageTv;
    @NonNull
    public final ConstraintLayout bannerParentLayout;
    
    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields, and the view
     * arguments are stored in the order cancel, confirm, icon, message, root.
     */
    public MaterialBannerViewLayoutBinding(Object object, View view, int n, IranSansMediumButton iranSansMediumButton, IranSansMediumButton iranSansMediumButton2, FontIconTextView fontIconTextView, IranSansMediumTextView iranSansMediumTextView, ConstraintLayout constraintLayout) {
        super(object, view, n);
        this.bannerCancelBtn = iranSansMediumButton;
        this.bannerConfirmBtn = iranSansMediumButton2;
        this.bannerMessageFi = fontIconTextView;
        this.bannerMessageTv = iranSansMediumTextView;
        this.bannerParentLayout = constraintLayout;
    }
    
    public static MaterialBannerViewLayoutBinding bind(@NonNull View view) {
        return MaterialBannerViewLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MaterialBannerViewLayoutBinding bind(@NonNull View object, @Nullable Object object2) {
        // Binds a view already inflated from the same layout resource that the inflate overloads
        // use, and the component argument may be null.
        return (MaterialBannerViewLayoutBinding)ViewDataBinding.bind(object2, object, 2131558920);
    }
    
    @NonNull
    public static MaterialBannerViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return MaterialBannerViewLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MaterialBannerViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return MaterialBannerViewLayoutBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static MaterialBannerViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (MaterialBannerViewLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558920, viewGroup, bl, object);
    }
    
    @Deprecated
    @NonNull
    public static MaterialBannerViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (MaterialBannerViewLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558920, null, false, object);
    }
}
