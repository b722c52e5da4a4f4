/*
 * Declares the view fields and factory methods for the news-item menu layout, which has share and
 * delete rows that each carry an icon and a label. The layout declares no variables. The inflate
 * and bind overloads that take no component use the default binding component. Every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public abstract class BottomSheetNewsItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final FontIconTextView fiDelete;
    @NonNull
    public final FontIconTextView fiShare;
    @NonNull
    public final LinearLayout llDeleteRoot;
    @NonNull
    public final LinearLayout llShareRoot;
    @NonNull
    public final IranSansRegularTextView tvDelete;
    @NonNull
    public final IranSansRegularTextView tvShare;

    /**
     * The view arguments must come in this order. The subclass picks them out of its bindings
     * array in a different order to match it.
     */
    public BottomSheetNewsItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconTextView fiDelete, FontIconTextView fiShare, LinearLayout llDeleteRoot, LinearLayout llShareRoot, IranSansRegularTextView tvDelete, IranSansRegularTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiDelete = fiDelete;
        this.fiShare = fiShare;
        this.llDeleteRoot = llDeleteRoot;
        this.llShareRoot = llShareRoot;
        this.tvDelete = tvDelete;
        this.tvShare = tvShare;
    }

    @NonNull
    public static BottomSheetNewsItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNewsItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetNewsItemMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_item_menu, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetNewsItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNewsItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetNewsItemMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_item_menu, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * bottom_sheet_news_item_menu.
     */
    public static BottomSheetNewsItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetNewsItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetNewsItemMenuBinding)bind(component, view, R.layout.bottom_sheet_news_item_menu);
    }
}
