/*
 * Fills the permission sheet's views from a PowerSavingPermissionsGuideModel and wires the reload
 * button to PermissionBottomSheetViewModel. mapBindings collects ten slots, the three ids in
 * sViewsWithIds taking slots 7 to 9, and the private constructor casts them into the superclass
 * fields, turning slot 7 into an included-layout binding. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. Reload clicks go through mCallback1 into
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.generated.callback.OnClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.R;

import app.callback.ClickCallback;

public class BottomSheetPermissionBindingImpl extends BottomSheetPermissionBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold views found by id: slot 7 the included layout, 8 the image card, 9 the
        // reload row.
        sViewsWithIds.put(2131363698, 7);
        sViewsWithIds.put(R.id.cv_bottom_sheet_permission_image, 8);
        sViewsWithIds.put(R.id.ll_bottom_sheet_permission_reload, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor and attached on full rebinds, so the reload button keeps one
     * listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BottomSheetPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing slot 7 leaves infoLayout null; otherwise the included view is wrapped by
        // IncludeWizardInfoBinding.bind.
        super(bindingComponent, root, 0
            , (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) bindings[5]
            , (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (bindings[7] != null) ? com.prilavel.badesaba.databinding.IncludeWizardInfoBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[3]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[2]
            );
        // Tags are cleared only after every slot has been read into a field.
        this.btBottomSheetPermissionReload.setTag(null);
        this.btnPermission.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBottomSheetPermissionDescription.setTag(null);
        this.tvBottomSheetPermissionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must be assigned before this call, because the full rebind it requests
        // attaches that listener to the reload button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so only the full-rebind bit remains and
                // texts, image and listener are all bound.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 2 are the only variables accepted; any other id leaves variableSet false so
        // the caller knows nothing was applied.
        if (8 == variableId) {
            setViewModel((com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel) variable);
        }
        else if (2 == variableId) {
            setBottomSheetModel((com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction (0x4) this makes 0x5, yet executeBindings touches no
            // view for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBottomSheetModel(@Nullable com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel BottomSheetModel) {
        this.mBottomSheetModel = BottomSheetModel;
        synchronized(this) {
            // Example: from 0 this gives 0x2, which passes the 0x6 test in executeBindings but not
            // the 0x4 test, so the listener is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Copying then zeroing the flags under the lock means a setter running during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.prilavel.powersaving.data.model.remote.PowerSavingPermissionsGuideModel bottomSheetModel = mBottomSheetModel;
        java.lang.String description = null;
        java.lang.String title = null;
        java.lang.CharSequence btnPermissionJavaLangStringBottomSheetModelButtonTextAndroidTextHtmlFromHtml = null;
        java.lang.String image = null;
        java.lang.String bottomSheetModelButtonText = null;

        // 0x6 covers bottomSheetModel (0x2) and full rebind (0x4); a viewModel-only change (0x1)
        // skips this because the view model is read only on click. Example: after setViewModel
        // alone, dirtyFlags is 0x1 and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four values stay null, so the three texts are set to null
                // and Glide gets a null image.
                if (bottomSheetModel != null) {
                    // read bottomSheetModel.description
                    description = bottomSheetModel.getDescription();
                    // read bottomSheetModel.title
                    title = bottomSheetModel.getTitle();
                    // read bottomSheetModel.image
                    image = bottomSheetModel.getImage();
                    // read bottomSheetModel.buttonText
                    bottomSheetModelButtonText = bottomSheetModel.getButtonText();
                }


                // read String.format(bottomSheetModel.buttonText)
                if (bottomSheetModelButtonText != null) {
                    java.lang.String buttonText;
                    try {
                        // String.format with no arguments turns %% into %, while a specifier
                        // needing an argument, such as %s, throws IllegalFormatException and the
                        // raw text is kept. Example: "50%%" becomes "50%", but "%s off" stays as
                        // written.
                        buttonText = java.lang.String.format(bottomSheetModelButtonText);
                    } catch (java.util.IllegalFormatException e) {
                        buttonText = bottomSheetModelButtonText;
                    }
                    // Html.fromHtml then renders any HTML markup in the button label.
                    btnPermissionJavaLangStringBottomSheetModelButtonTextAndroidTextHtmlFromHtml = android.text.Html.fromHtml(buttonText);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Next, Glide loads image into ivImage using the image view's context, with a
            // placeholder resource set on the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPermission, btnPermissionJavaLangStringBottomSheetModelButtonTextAndroidTextHtmlFromHtml);
            ((RequestBuilder) Glide.with(this.ivImage.getContext()).as(Drawable.class).load(image).placeholder(2131232149)).into(this.ivImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetPermissionDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetPermissionTitle, title);
        }
        // The listener is set only on a full rebind, which the constructor's invalidateAll
        // ensures; the two setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btBottomSheetPermissionReload.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the null check and the call use the same
        // instance; sourceId is not examined because mCallback1, id 1, is the only listener
        // created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            // Runs on each reload click, not during binding.
            viewModel.callPowerSavingConfigWebService();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bottomSheetModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
