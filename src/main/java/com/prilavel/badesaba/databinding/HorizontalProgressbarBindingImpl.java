/*
 * Fills the two text views of horizontal_progressbar from a MessageModel. setModel or
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. When bit 0x1 or 0x2 was set, it copies the model's title and
 * description into tvTitle and tvDescription. The progress indicator is only located, never bound
 * to data.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import app.backup.model.MessageModel;

public class HorizontalProgressbarBindingImpl extends HorizontalProgressbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only pbLinear is mapped by view id, into slot 3. Slots 0 to 2 are the root,
        // tvDescription in slot 2 and tvTitle in slot 1, as the constructor reads them.
        sViewsWithIds.put(R.id.pbLinear, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HorizontalProgressbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalProgressbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearProgressIndicator) bindings[3]
            , (IranSansLightTextView) bindings[2]
            , (IranSansLightTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still matches, so a
                // full rebind runs with whatever mModel holds, including null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only id accepted, and it goes to setModel; any other id leaves the
        // binding untouched and returns false.
        if (6 == variableId) {
            setModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageModel Model) {
        // The model is stored before the bit is raised, so the next executeBindings reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a setModel during this pass raises
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel Model = mModel;
        String modelTitle = null;
        String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and the texts are cleared. For example,
                // setModel(null) gives dirtyFlags 0x1, the mask matches, and setText receives null
                // twice.
                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.description
                    modelDescription = Model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, modelDescription);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
