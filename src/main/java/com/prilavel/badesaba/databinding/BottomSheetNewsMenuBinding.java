/*
 * Declares the views of the news-list menu and one bindable listener variable. The menu has three
 * rows, for archived news, mark-as-read and settings, and each row has an icon and a label. The
 * subclass implements setListener, and getListener returns the last stored value, which is null
 * until one is set. The static inflate and bind overloads resolve the layout id and use the
 * default component when none is given.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import news.ui.NewsListListener;

public abstract class BottomSheetNewsMenuBinding extends ViewDataBinding {
    @NonNull
    public final FontIconTextView fiArchivedNews;
    @NonNull
    public final FontIconTextView fiMarkAsRead;
    @NonNull
    public final FontIconTextView fiSettings;
    @NonNull
    public final LinearLayout llArchivedNewsRoot;
    @NonNull
    public final LinearLayout llMarkAsReadRoot;
    @NonNull
    public final LinearLayout llSettingsRoot;
    @NonNull
    public final IranSansRegularTextView tvArchivedNews;
    @NonNull
    public final IranSansRegularTextView tvMarkAsRead;
    @NonNull
    public final IranSansRegularTextView tvSettings;
    /**
     * Protected so the subclass setter can store into it, and the click handlers there read it at
     * click time.
     */
    @Bindable
    protected NewsListListener mListener;

    public BottomSheetNewsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconTextView fiArchivedNews, FontIconTextView fiMarkAsRead, FontIconTextView fiSettings, LinearLayout llArchivedNewsRoot, LinearLayout llMarkAsReadRoot, LinearLayout llSettingsRoot, IranSansRegularTextView tvArchivedNews, IranSansRegularTextView tvMarkAsRead, IranSansRegularTextView tvSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiArchivedNews = fiArchivedNews;
        this.fiMarkAsRead = fiMarkAsRead;
        this.fiSettings = fiSettings;
        this.llArchivedNewsRoot = llArchivedNewsRoot;
        this.llMarkAsReadRoot = llMarkAsReadRoot;
        this.llSettingsRoot = llSettingsRoot;
        this.tvArchivedNews = tvArchivedNews;
        this.tvMarkAsRead = tvMarkAsRead;
        this.tvSettings = tvSettings;
    }

    /**
     * The shown subclass stores the value, marks it dirty, notifies observers with property id 5
     * and requests a rebind.
     */
    public abstract void setListener(@Nullable NewsListListener Listener);

    @Nullable
    public NewsListListener getListener() {
        return mListener;
    }

    @NonNull
    public static BottomSheetNewsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNewsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit binding component instead of the default one.
        return ViewDataBinding.<BottomSheetNewsMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_menu, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetNewsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNewsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<BottomSheetNewsMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_news_menu, null, false, component);
    }

    public static BottomSheetNewsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetNewsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetNewsMenuBinding)bind(component, view, R.layout.bottom_sheet_news_menu);
    }
}
