/*
 * Concrete binding for the location-set sheet. It tracks pending work in a three-bit dirty mask:
 * message changed (0x1), view model replaced (0x2) and full invalidation (0x4), all guarded by
 * synchronized(this). Setters and change callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask in one step, re-reads viewModel.message, moves the LiveData observer
 * and updates the description text. A click on the continue button goes through mCallback13 into
 * _internalCallbackOnClick, which calls dismissBottomSheet on the current view model if one is
 * set.
 */
package com.prilavel.badesaba.databinding;

import app.callback.ClickCallback;
import com.prilavel.badesaba.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

public class BottomSheetLocationSetBindingImpl extends BottomSheetLocationSetBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps heatherTitleTV to slot 3 so mapBindings puts it at bindings[3]. The other slots are
     * filled from the layout's binding tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heatherTitleTV, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    private long mDirtyFlags = -1L;

    public BottomSheetLocationSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, as the casts below use them: 0 is the root ConstraintLayout, 1 the
        // description, 2 the button and 3 the header title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetLocationSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed field, viewModel.message, at local id 0.
        super(bindingComponent, root, 1
            , (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) bindings[2]
            , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[1]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[3]
            );
        this.btnContinue.setTag(null);
        this.descriptionTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forwards the button's clicks to _internalCallbackOnClick with sourceId 1.
        mCallback13 = new OnClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first pass attaches the click listener and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits, and nothing is lost because
                // 0x4 alone passes both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is viewModel, the same id given to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.prilavel.wizard.ui.gps.LocationSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilavel.wizard.ui.gps.LocationSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read message from the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the message LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Other field ids are ignored and
        // return false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing under the lock means a change arriving mid-pass sets a fresh bit for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        com.prilavel.wizard.ui.gps.LocationSetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // 0x7 matches any of the three bits. For example, after setViewModel the mask is 0x2, so
        // the text is refreshed but the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Runs even when viewModelMessage is null, so an observer on a previous model's
                // LiveData is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        // The listener is attached only on full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no message LiveData, or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, viewModelMessageGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time so a later setViewModel takes effect. With a null model
        // the click does nothing, and sourceId is not checked because there is only one callback.
        com.prilavel.wizard.ui.gps.LocationSetViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismissBottomSheet();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
