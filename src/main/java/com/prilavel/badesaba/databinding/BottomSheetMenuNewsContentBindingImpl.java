/*
 * Binds the news-content menu sheet. The constructor looks up its views once and wires seven rows
 * and icons to numbered click listeners, and one text view shows a size-percent string. Click ids
 * 1 and 2 go to the bottom-sheet variable. Ids 3 to 7 go to the listener variable, which is cast
 * to a holder to reach its fragment. Each setter stores its variable, sets a dirty bit and
 * requests a rebind, and executeBindings later takes those bits under the lock and updates only
 * the views whose inputs changed.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickCallback;

import com.prilavel.news.ui.bottomsheet.MenuNewsContentBottomSheet;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

import news.ui.ContentNewsListener;
import app.news4.ShowContentFragmentHolder;

public class BottomSheetMenuNewsContentBindingImpl extends BottomSheetMenuNewsContentBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view found by id to its slot in the bindings array, covering slots 9 to 21.
        // Slot 0 is the root, and slots 1 to 8 are the views found by their binding tags, which
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366078, 9);
        sViewsWithIds.put(2131363334, 10);
        sViewsWithIds.put(2131365974, 11);
        sViewsWithIds.put(2131363320, 12);
        sViewsWithIds.put(2131366008, 13);
        sViewsWithIds.put(2131363324, 14);
        sViewsWithIds.put(2131366127, 15);
        sViewsWithIds.put(2131363337, 16);
        sViewsWithIds.put(2131365786, 17);
        sViewsWithIds.put(2131363304, 18);
        sViewsWithIds.put(2131365053, 19);
        sViewsWithIds.put(2131363335, 20);
        sViewsWithIds.put(2131366087, 21);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each callback forwards to _internalCallbackOnClick with the id given in the constructor. The
     * number in a field name differs from the id it sends; this one sends 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit 0x1 is the bottom sheet, 0x2 the listener, 0x4 the size text and 0x8 a full rebind. The
     * starting value -1 keeps everything pending until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1;

    public BottomSheetMenuNewsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 22, one more than the highest index 21 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BottomSheetMenuNewsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0,
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[18],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[6],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[8],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[12],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[14],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[10],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[20],
                (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[16],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[19],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[17],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[11],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[13],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[7],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[9],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[21],
                (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[15]
        );
        // Clears the binding tags on the views that were found by tag; setRootTag then links the
        // root to this binding.
        this.fiMinus.setTag(null);
        this.fiPlus.setTag(null);
        this.llDelete.setTag(null);
        this.llRate.setTag(null);
        this.llResources.setTag(null);
        this.llSupportBadeSaba.setTag(null);
        this.llUpdate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSizePercent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and writes the size text.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg) {
        // Each variable is read once per click, so a setter running at the same time cannot change
        // it halfway through a case. A null variable makes the click do nothing.
        MenuNewsContentBottomSheet mBottomSheet = this.mBottomSheet;
        ContentNewsListener mListener = this.mListener;
        ShowContentNewsFragment fragment;
        // Cases 1 and 2 need the bottom sheet. Cases 3 to 7 need a listener that is a
        // ShowContentFragmentHolder, and any other implementation throws ClassCastException at the
        // cast.
        switch (sourceId) {
            case 1: {
                if (mBottomSheet != null) {
                    mBottomSheet.supportBadeSaba();
                }
                break;
            }
            case 2: {
                if (mBottomSheet != null) {
                    mBottomSheet.rateBadesaba();
                }
                break;
            }
            case 3: {
                if (mListener != null) {
                    ((ShowContentFragmentHolder) mListener).fragment.openResourcesBottomSheet();
                }
                break;
            }
            case 4: {
                if (mListener != null) {
                    fragment = ((ShowContentFragmentHolder) mListener).fragment;
                    // Updates the content and then closes the menu. Case 3 opens the resources
                    // sheet without dismissing here.
                    fragment.updateNewsContent();
                    fragment.menuNewsContentBottomSheet.dismiss();
                }
                break;
            }
            case 5: {
                if (mListener != null) {
                    fragment = ((ShowContentFragmentHolder) mListener).fragment;
                    // Passes two string resources and the fragment's current news id to the delete
                    // dialog, then closes the menu.
                    fragment.showSingleDeleteDialog(fragment.getString(2131952623), fragment.getString(2131953832), fragment.idNews);
                    fragment.menuNewsContentBottomSheet.dismiss();
                }
                break;
            }
            case 6: {
                if (mListener != null) {
                    fragment = ((ShowContentFragmentHolder) mListener).fragment;
                    // Changing the text size keeps the menu open and writes the fragment's new
                    // zoomLevel back into the sheet's percent label. Case 7 does the same after
                    // increasing the size.
                    fragment.decreaseContentTextSize();
                    fragment.menuNewsContentBottomSheet.updateSizePercentText(fragment.zoomLevel);
                }
                break;
            }
            case 7: {
                if (mListener != null) {
                    fragment = ((ShowContentFragmentHolder) mListener).fragment;
                    fragment.increaseContentTextSize();
                    fragment.menuNewsContentBottomSheet.updateSizePercentText(fragment.zoomLevel);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that races with this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mSizePercent;

        // The size text is refreshed when 0x4 (setSizePercent) or 0x8 (invalidateAll) is set. For
        // example, flags 0x4 give 0x4 & 0xc = 0x4, so only setText runs.
        long dirtyFlagsFor8Output = dirtyFlags & 0xcL;
        // Listeners are attached only on a full rebind because they read the variables at click
        // time. Setting the bottom sheet or the listener (0x1, 0x2) changes no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fiMinus.setOnClickListener(mCallback11);
            this.fiPlus.setOnClickListener(mCallback12);
            this.llDelete.setOnClickListener(mCallback10);
            this.llRate.setOnClickListener(mCallback7);
            this.llResources.setOnClickListener(mCallback8);
            this.llSupportBadeSaba.setOnClickListener(mCallback6);
            this.llUpdate.setOnClickListener(mCallback9);
        }
        if (dirtyFlagsFor8Output != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizePercent, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit is set, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 5 and 7 match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBottomSheet((MenuNewsContentBottomSheet) variable);
        } else if (5 == variableId) {
            setListener((ContentNewsListener) variable);
        } else if (7 == variableId) {
            setSizePercent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable MenuNewsContentBottomSheet BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so this setter only notifies observers and
            // schedules a pass. Clicks pick up the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ContentNewsListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Like the bottom sheet, bit 0x2 drives no view; the listener is read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSizePercent(@Nullable String SizePercent) {
        this.mSizePercent = SizePercent;
        synchronized (this) {
            // Bit 0x4 makes the next pass write this string into tvSizePercent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
