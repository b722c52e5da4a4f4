/*
 * Binds the news-list menu sheet by giving its three rows click listeners numbered 1 to 3. Each
 * click goes through the listener variable, which is cast to a holder to reach the list fragment.
 * The archive row only navigates, while the mark-as-read and settings rows also dismiss the menu.
 * setListener stores the variable and requests a rebind. executeBindings attaches the listeners
 * only on a full rebind, because the handlers read the listener at click time.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickCallback;

import com.prilavel.news.ui.fragment.NewsListFragment;

import news.ui.NewsListListener;

import app.news4.NewsListFragmentHolder;

public class BottomSheetNewsMenuBindingImpl extends BottomSheetNewsMenuBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 4 to 9 are found by view id, slots 1 to 3 are the three row roots found by tag,
        // and slot 0 is the root, which gives 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365692, 4);
        sViewsWithIds.put(2131363289, 5);
        sViewsWithIds.put(2131365879, 6);
        sViewsWithIds.put(2131363314, 7);
        sViewsWithIds.put(2131366040, 8);
        sViewsWithIds.put(2131363327, 9);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mCallback14, mCallback15 and mCallback16 send click ids 1, 2 and 3, for the archive,
     * mark-as-read and settings rows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bit 0x1 tracks the listener and 0x2 a full rebind. The starting value -1 keeps everything
     * pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public BottomSheetNewsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetNewsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[5]
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[7]
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[4]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[6]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[8]
        );
        // Clears the binding tags on the rows found by tag; setRootTag links the root to this
        // binding.
        this.llArchivedNewsRoot.setTag(null);
        this.llMarkAsReadRoot.setTag(null);
        this.llSettingsRoot.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg) {
        // Read once per click. A null listener makes every case do nothing, and a listener that is
        // not a NewsListFragmentHolder throws ClassCastException at the cast.
        NewsListListener mListener = this.mListener;
        NewsListFragment fragment;
        switch (sourceId) {
            // Opening the archive leaves the menu open; only cases 2 and 3 dismiss it.
            case 1: {
                if ((mListener != null)) {
                    ((NewsListFragmentHolder) mListener).fragment.navigateToArchive();
                }
                break;
            }
            case 2: {

                if ((mListener != null)) {
                    fragment = ((NewsListFragmentHolder) mListener).fragment;
                    // Marks every news item as read first, then closes the menu obtained through
                    // the fragment's getter.
                    fragment.markAllNewsAsRead();
                    fragment.getNewsMenuBottomSheet().dismiss();
                }
                break;
            }
            case 3: {

                if ((mListener != null)) {
                    fragment = ((NewsListFragmentHolder) mListener).fragment;
                    // Opens the group settings, then closes the menu in the same way as case 2.
                    fragment.openGroupSettings();
                    fragment.getNewsMenuBottomSheet().dismiss();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that races with this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2. After a lone setListener call, for example, the flags are
        // 0x1 and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llArchivedNewsRoot.setOnClickListener(mCallback14);
            this.llMarkAsReadRoot.setOnClickListener(mCallback15);
            this.llSettingsRoot.setOnClickListener(mCallback16);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 matches notifyPropertyChanged(5) in setListener. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setListener((NewsListListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable NewsListListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this setter notifies observers and schedules
            // a pass without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
