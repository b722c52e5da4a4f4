/*
 * Holds direct references to the icons, rows and labels of the news-content menu sheet and three
 * bindable variables: a MenuNewsContentBottomSheet, a ContentNewsListener and a size-percent
 * string. Each variable has an abstract setter for a concrete subclass to implement and a getter
 * that returns the protected field, which is null until set. The static factories either inflate
 * R.layout.bottom_sheet_menu_news_content or wrap a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.news.ui.bottomsheet.MenuNewsContentBottomSheet;

import news.ui.ContentNewsListener;

public abstract class BottomSheetMenuNewsContentBinding extends ViewDataBinding {
    /**
     * The eight FontIconTextView fields are the icon views; like every view field here, they are
     * final and non-null, fixed at construction.
     */
    @NonNull
    public final FontIconTextView fiDelete;
    @NonNull
    public final FontIconTextView fiMinus;
    @NonNull
    public final FontIconTextView fiPlus;
    @NonNull
    public final FontIconTextView fiRate;
    @NonNull
    public final FontIconTextView fiResources;
    @NonNull
    public final FontIconTextView fiSupportBadeSaba;
    @NonNull
    public final FontIconTextView fiTextSize;
    @NonNull
    public final FontIconTextView fiUpdate;
    /**
     * Five LinearLayout containers and one RelativeLayout follow; this class only stores them.
     */
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final LinearLayout llResources;
    @NonNull
    public final LinearLayout llSupportBadeSaba;
    @NonNull
    public final LinearLayout llUpdate;
    @NonNull
    public final RelativeLayout rlTextSize;
    /**
     * Seven label views follow; tvSizePercent is the only one whose name matches a bindable
     * variable, sizePercent.
     */
    @NonNull
    public final IranSansRegularTextView tvDelete;
    @NonNull
    public final IranSansRegularTextView tvRate;
    @NonNull
    public final IranSansRegularTextView tvResources;
    @NonNull
    public final IranSansRegularTextView tvSizePercent;
    @NonNull
    public final IranSansRegularTextView tvSupportBadeSaba;
    @NonNull
    public final IranSansRegularTextView tvTextSize;
    @NonNull
    public final IranSansRegularTextView tvUpdate;
    /**
     * Bindable fields are protected so the subclass setters can write them; the getters below read
     * them without any lock.
     */
    @Bindable
    protected MenuNewsContentBottomSheet mBottomSheet;
    @Bindable
    protected ContentNewsListener mListener;
    /**
     * Kept as a String, so any formatting of the percentage happens before setSizePercent is
     * called.
     */
    @Bindable
    protected String mSizePercent;

    /**
     * Stores all twenty-one views in parameter order; several parameters share a type, so a
     * swapped argument from a subclass would still compile.
     */
    public BottomSheetMenuNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconTextView fiDelete,
                                                FontIconTextView fiMinus, FontIconTextView fiPlus, FontIconTextView fiRate, FontIconTextView fiResources,
                                                FontIconTextView fiSupportBadeSaba, FontIconTextView fiTextSize, FontIconTextView fiUpdate,
                                                LinearLayout llDelete, LinearLayout llRate, LinearLayout llResources,
                                                LinearLayout llSupportBadeSaba, LinearLayout llUpdate, RelativeLayout rlTextSize,
                                                IranSansRegularTextView tvDelete, IranSansRegularTextView tvRate,
                                                IranSansRegularTextView tvResources, IranSansRegularTextView tvSizePercent,
                                                IranSansRegularTextView tvSupportBadeSaba, IranSansRegularTextView tvTextSize,
                                                IranSansRegularTextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiDelete = fiDelete;
        this.fiMinus = fiMinus;
        this.fiPlus = fiPlus;
        this.fiRate = fiRate;
        this.fiResources = fiResources;
        this.fiSupportBadeSaba = fiSupportBadeSaba;
        this.fiTextSize = fiTextSize;
        this.fiUpdate = fiUpdate;
        this.llDelete = llDelete;
        this.llRate = llRate;
        this.llResources = llResources;
        this.llSupportBadeSaba = llSupportBadeSaba;
        this.llUpdate = llUpdate;
        this.rlTextSize = rlTextSize;
        this.tvDelete = tvDelete;
        this.tvRate = tvRate;
        this.tvResources = tvResources;
        this.tvSizePercent = tvSizePercent;
        this.tvSupportBadeSaba = tvSupportBadeSaba;
        this.tvTextSize = tvTextSize;
        this.tvUpdate = tvUpdate;
    }

    /**
     * getBottomSheet returns mBottomSheet, so it reflects this call only if the subclass stores
     * the value there.
     */
    public abstract void setBottomSheet(@Nullable MenuNewsContentBottomSheet bottomSheet);

    @Nullable
    public MenuNewsContentBottomSheet getBottomSheet() {
        return mBottomSheet;
    }

    /**
     * Same arrangement as setBottomSheet, backed by mListener.
     */
    public abstract void setListener(@Nullable ContentNewsListener listener);

    @Nullable
    public ContentNewsListener getListener() {
        return mListener;
    }

    /**
     * Same arrangement, backed by mSizePercent; null is permitted.
     */
    public abstract void setSizePercent(@Nullable String sizePercent);

    @Nullable
    public String getSizePercent() {
        return mSizePercent;
    }

    @NonNull
    public static BottomSheetMenuNewsContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetMenuNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view gets no parent layout parameters and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetMenuNewsContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads end in inflateInternal with the same layout id,
        // so every factory builds the same view tree.
        return ViewDataBinding.<BottomSheetMenuNewsContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_news_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetMenuNewsContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetMenuNewsContentBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_news_content, null, false, component);
    }

    /**
     * Wraps an existing view from this layout rather than inflating a new one.
     */
    public static BottomSheetMenuNewsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetMenuNewsContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id belonging to this binding type.
        return (BottomSheetMenuNewsContentBinding)bind(component, view, R.layout.bottom_sheet_menu_news_content);
    }
}
