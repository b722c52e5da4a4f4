/*
 * Binds an inquiry-details screen to an InquiryViewModel: each text row takes a String from a
 * MutableLiveData, each row container takes its visibility from a MutableLiveData Integer, and an
 * included toolbar binding is driven alongside. The constructor maps the inflated layout into a
 * 43-slot array, hands the views to the base class and marks everything dirty. Later changes
 * arrive as single bits in mDirtyFlags: onFieldChange sets bits 0–27, setViewModel sets bit 28 and
 * invalidateAll sets bit 29. executeBindings takes and clears those bits under the object's lock,
 * re-reads only the affected LiveData, re-attaches observers to them and writes the results to
 * their views, then binds the toolbar.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.R;

/**
 * Declares no view fields of its own: every view reference used below is passed up to
 * FragmentInquiryInfoBinding through the super constructor and read back as an inherited field, as
 * is mViewModel. This class adds only the dirty-bit bookkeeping and the binding logic for its one
 * variable, the view model.
 */
public class FragmentInquiryInfoBindingImpl extends FragmentInquiryInfoBinding {

    /**
     * Describes the single included layout: toolbar_public sits inside the view at slot 0 and its
     * binding is stored at slot 28 of the bindings array, which is where the constructor reads the
     * ToolbarPublicBinding from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but carry no binding
     * expression. mapBindings finds these by id rather than by tag, so they land in slots 29–42,
     * after the tagged views and the toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count of 43 covers slots 0–27 for views with expressions, slot 28 for the
        // toolbar and slots 29–42 for the id-only views below; it must equal the 43 passed to
        // mapBindings or the later casts read past the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The first argument is the slot of the view that holds the include, here the root at slot
        // 0; the layout name, target slot 28 and layout resource are parallel one-element arrays
        // and must stay in the same order.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_public"},
                new int[]{28},
                new int[]{R.layout.toolbar_public});
        // Each put pairs an id with a fixed slot; a slot used twice would let one view overwrite
        // another in the array, so the values 29–42 are all distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inquiryInfoFragmentSubscriberTitleTv, 29);
        sViewsWithIds.put(R.id.billIdTitleTv, 30);
        sViewsWithIds.put(R.id.inquiryInfoFragmentDateTitleTv, 31);
        sViewsWithIds.put(R.id.inquiryInfoFragmentPriceTitleTv, 32);
        // This plain View sits in slot 33 and is passed near the end of the super call as a bare
        // android.view.View, not a text view.
        sViewsWithIds.put(R.id.separatorView, 33);
        sViewsWithIds.put(R.id.inquiryInfoFragmentCompanyNameTitleTv, 34);
        sViewsWithIds.put(R.id.inquiryInfoFragmentPhaseTv, 35);
        sViewsWithIds.put(R.id.inquiryInfoFragmentAmperTv, 36);
        sViewsWithIds.put(R.id.inquiryInfoFragmentTariffTv, 37);
        sViewsWithIds.put(R.id.inquiryInfoFragmentSubscriptionKindTv, 38);
        sViewsWithIds.put(R.id.inquiryInfoFragmentAddressTv, 39);
        sViewsWithIds.put(R.id.inquiryInfoFragmentCounterTv, 40);
        // Slots 41 and 42 hold the card and the button inside it; the super call casts them to
        // CardView and IranSansMediumButton, so changing either view type in the layout means
        // changing those casts as well.
        sViewsWithIds.put(R.id.inquiryInfoConfirmCardView, 41);
        sViewsWithIds.put(R.id.inquiryInfoConfirmBtn, 42);
    }

    /**
     * Inflation-time entry point: mapBindings walks the view tree under root and fills a
     * 43-element Object array using sIncludes and sViewsWithIds, and the private constructor then
     * unpacks it.
     */
    public FragmentInquiryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast below must match the actual class of the view
     * in the layout at that slot, or construction fails with a ClassCastException.
     */
    private FragmentInquiryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 is the number of local observable field ids, matching cases 0–27 in onFieldChange
        // and the ids passed to updateLiveDataRegistration. The remaining arguments follow the
        // base class's parameter order, not slot order, which is why the indices jump, for example
        // 24, 25, 18, 19.
        super(bindingComponent, root, 28
                , (android.widget.LinearLayout) bindings[24]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[25]
                , (android.widget.LinearLayout) bindings[18]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[26]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[27]
                , (android.widget.LinearLayout) bindings[10]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[30]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[9]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[22]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[21]
                , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.prilavel.base.ui.customwidget.button.IranSansMediumButton) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[41]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[39]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[36]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[34]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[40]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[31]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[35]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[32]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[29]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[38]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[37]
                , (android.view.View) bindings[33]
                , (com.prilavel.badesaba.databinding.ToolbarPublicBinding) bindings[28]
                );
        // Clears the tag on every view found by tag (slots 0–27) now that it has a slot in the
        // array, so that lookup tag does not stay on the view. The id-only views in slots 29–42
        // are not touched because they were found by id.
        this.billAddressLinear.setTag(null);
        this.billAddressValueTv.setTag(null);
        this.billAmperLinear.setTag(null);
        this.billAmperValueTv.setTag(null);
        this.billCompanyLinear.setTag(null);
        this.billCompanyNameTv.setTag(null);
        this.billCounterLinear.setTag(null);
        this.billCounterValueTv.setTag(null);
        this.billDateLinear.setTag(null);
        this.billDateTv.setTag(null);
        this.billIdLinear.setTag(null);
        this.billIdTv.setTag(null);
        this.billLogoIv.setTag(null);
        this.billParameterLinear.setTag(null);
        this.billParameterTitleTv.setTag(null);
        this.billParameterTv.setTag(null);
        this.billPhaseLinear.setTag(null);
        this.billPhaseValueTv.setTag(null);
        this.billPriceLinear.setTag(null);
        this.billPriceTv.setTag(null);
        this.billSubscriberLinear.setTag(null);
        this.billSubscriberNameTv.setTag(null);
        this.billSubscriptionKindLinear.setTag(null);
        this.billSubscriptionKindValueTv.setTag(null);
        this.billTariffLinear.setTag(null);
        this.billTariffValueTv.setTag(null);
        this.billTitleTv.setTag(null);
        // The root ConstraintLayout at slot 0 is also the view under which the toolbar is
        // included, so its tag is cleared like the others.
        this.clParent.setTag(null);
        // Marks the toolbar binding as contained in this one, so rebind requests coming from the
        // toolbar are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the library can return it later when asked for
        // the binding of that view.
        setRootTag(root);
        // Runs last, after every field and tag is in place, because it schedules a binding pass
        // that touches all views; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Forces a full re-read: bit 29 is part of every read and write mask in executeBindings. For
     * example, 0x20000000 & 0x30000001 is nonzero, so even the subscriptionType block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: whatever bits were pending are dropped, which loses
                // nothing because bit 29 alone already selects every field except bit 18. Bit 18
                // needs no flag of its own here because the toolbar is invalidated directly just
                // below.
                mDirtyFlags = 0x20000000L;
        }
        // The toolbar keeps its own dirty flags in its own binding, so it must be invalidated
        // separately; otherwise executeBindingsOn(toolbar) would find nothing to do.
        toolbar.invalidateAll();
        // Schedules a later binding pass instead of binding at once, so several invalidations
        // before the next frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the contained toolbar has unapplied changes;
     * only this object's own flags are read under its lock, and the toolbar answers for itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that holds only the base binding type: id 8 is the only id this
     * layout accepts, and it is cast to InquiryViewModel, so passing another type under id 8
     * throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing, telling the caller that this layout
            // has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilavel.payment.billpayment.ui.inquiry.InquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any field bits that were already pending; bit 28 then widens the work
            // to every field anyway.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells any listeners registered on this binding that property id 8 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(8);
        // Only schedules the pass; the views still show the old view model's values until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the included toolbar; the LiveData observers that
     * executeBindings attaches use this owner, so without this call the toolbar would not react to
     * its own LiveData in step with this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; localFieldId is the id given to
     * updateLiveDataRegistration, or 18 for the toolbar. The returned boolean tells the caller
     * whether a rebind is needed, and an unknown id falls through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must stay in step with the updateLiveDataRegistration ids and the bit
        // each handler sets: id n sets bit 1 << n. For example, id 13 maps to 1 << 13 = 0x2000,
        // the showAmpereView bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTariffTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillParameterTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSubscriptionKind((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDateView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBillLogoIv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBillParameterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSubscriberView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowSerialNumberView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSerialNumberTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBillIdTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowAmpereView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelDateTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowBillIdView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelShowPhaseView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelPhaseTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                // The toolbar is the only case that is not LiveData; its bit 18 is left out of the
                // read mask in executeBindings, so a toolbar change alone skips every view-model
                // read.
                return onChangeToolbar((com.prilavel.badesaba.databinding.ToolbarPublicBinding) object, fieldId);
            case 19 :
                return onChangeViewModelShowPriceView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelShowBillParameterView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelAmpereTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelShowTariffView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelShowCompanyView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelSubscriberName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelShowAddressView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelBillNameTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelAddressTvValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false here means a change from an unknown id schedules no rebind.
        return false;
    }
    /**
     * Each handler below follows the same pattern: a change with fieldId 0 marks the whole value
     * changed and sets the field's bit, while any other fieldId leaves the flags alone and returns
     * false so no rebind is requested. Here the bit is 0x1, which later selects the text of
     * billSubscriptionKindValueTv.
     */
    private boolean onChangeViewModelSubscriptionType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is set under the same lock that executeBindings uses to take and
                    // clear the flags, so a change arriving during a pass is kept for the next
                    // pass rather than lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives only the text of billTariffValueTv.
     */
    private boolean onChangeViewModelTariffTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the text of billParameterTv.
     */
    private boolean onChangeViewModelBillParameterTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillParameterTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is a visibility source: it selects setVisibility on billSubscriptionKindLinear,
     * not a text write.
     */
    private boolean onChangeViewModelShowSubscriptionKind(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSubscriptionKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the text of billCompanyNameTv.
     */
    private boolean onChangeViewModelCompanyTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the visibility of billDateLinear.
     */
    private boolean onChangeViewModelShowDateView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) triggers a drawable lookup from the stored integer and an image update on
     * billLogoIv.
     */
    private boolean onChangeViewModelBillLogoIv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBillLogoIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the text of billPriceTv.
     */
    private boolean onChangeViewModelPriceValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the text of billParameterTitleTv.
     */
    private boolean onChangeViewModelBillParameterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillParameterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives the visibility of billSubscriberLinear.
     */
    private boolean onChangeViewModelShowSubscriberView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSubscriberView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) controls billCounterLinear, so the serial-number LiveData shows and hides the
     * counter row.
     */
    private boolean onChangeViewModelShowSerialNumberView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSerialNumberView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) writes the serial-number text into billCounterValueTv.
     */
    private boolean onChangeViewModelSerialNumberTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumberTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the text of billIdTv.
     */
    private boolean onChangeViewModelBillIdTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillIdTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the visibility of billAmperLinear.
     */
    private boolean onChangeViewModelShowAmpereView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAmpereView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives the text of billDateTv.
     */
    private boolean onChangeViewModelDateTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives the visibility of billIdLinear.
     */
    private boolean onChangeViewModelShowBillIdView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowBillIdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives the visibility of billPhaseLinear.
     */
    private boolean onChangeViewModelShowPhaseView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowPhaseView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives the text of billPhaseValueTv.
     */
    private boolean onChangeViewModelPhaseTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhaseTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) is recorded but matches no read or write mask in executeBindings, so its
     * effect there is only that hasPendingBindings reports true; the toolbar's views are updated
     * by executeBindingsOn.
     */
    private boolean onChangeToolbar(com.prilavel.badesaba.databinding.ToolbarPublicBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) drives the visibility of billPriceLinear.
     */
    private boolean onChangeViewModelShowPriceView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowPriceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) drives the visibility of billParameterLinear.
     */
    private boolean onChangeViewModelShowBillParameterView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowBillParameterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) writes into billAmperValueTv.
     */
    private boolean onChangeViewModelAmpereTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmpereTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives the visibility of billTariffLinear.
     */
    private boolean onChangeViewModelShowTariffView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowTariffView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) drives the visibility of billCompanyLinear.
     */
    private boolean onChangeViewModelShowCompanyView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowCompanyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) drives the text of billSubscriberNameTv.
     */
    private boolean onChangeViewModelSubscriberName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) drives the visibility of billAddressLinear.
     */
    private boolean onChangeViewModelShowAddressView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAddressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) writes into billTitleTv, the heading text view.
     */
    private boolean onChangeViewModelBillNameTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillNameTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) is the highest LiveData bit; bits 28 and 29 above it are the view-model
     * and invalidate-all bits, which no handler sets.
     */
    private boolean onChangeViewModelAddressTvValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressTvValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads each needed LiveData and its current value into locals,
     * then it writes to the views. Each field uses the same mask in both phases, so a local left
     * at its null or 0 default is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them in one locked step; a handler that fires
        // during the rest of this method sets a fresh bit and so schedules another pass instead of
        // being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0 so that a skipped read leaves a known value; they are only
        // used under the same masks that fill them.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionType = null;
        java.lang.String viewModelSubscriptionTypeGetValue = null;
        int viewModelShowAmpereViewViewGONEViewVISIBLEViewModelShowAmpereViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffTvValue = null;
        java.lang.String viewModelTariffTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowCompanyView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerialNumberTvValue = null;
        int viewModelShowBillIdViewViewGONEViewVISIBLEViewModelShowBillIdViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillParameterTvValue = null;
        java.lang.String viewModelBillParameterTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowSubscriptionKind = null;
        android.graphics.drawable.Drawable viewModelBillLogoIvViewBillLogoIvGetContextGetResources = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyTvValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillParameterTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowSerialNumberView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowBillParameterView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriberName = null;
        int viewModelShowSubscriptionKindViewGONEViewVISIBLEViewModelShowSubscriptionKindGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressTvValue = null;
        java.lang.String viewModelAddressTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTvValue = null;
        java.lang.String viewModelDateTvValueGetValue = null;
        java.lang.String viewModelPriceValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillIdTvValue = null;
        java.lang.String viewModelSerialNumberTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowPhaseView = null;
        int viewModelShowAddressViewViewGONEViewVISIBLEViewModelShowAddressViewGetValue = 0;
        int viewModelShowPhaseViewViewGONEViewVISIBLEViewModelShowPhaseViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhaseTvValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowAddressView = null;
        java.lang.String viewModelCompanyTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmpereTvValue = null;
        java.lang.String viewModelPhaseTvValueGetValue = null;
        int viewModelShowBillParameterViewViewGONEViewVISIBLEViewModelShowBillParameterViewGetValue = 0;
        int viewModelShowPriceViewViewGONEViewVISIBLEViewModelShowPriceViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowBillIdView = null;
        int viewModelShowSerialNumberViewViewGONEViewVISIBLEViewModelShowSerialNumberViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillNameTvValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceValue = null;
        int viewModelShowSubscriberViewViewGONEViewVISIBLEViewModelShowSubscriberViewGetValue = 0;
        java.lang.String viewModelAmpereTvValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowTariffView = null;
        int viewModelShowCompanyViewViewGONEViewVISIBLEViewModelShowCompanyViewGetValue = 0;
        java.lang.String viewModelBillNameTvValueGetValue = null;
        int viewModelShowDateViewViewGONEViewVISIBLEViewModelShowDateViewGetValue = 0;
        java.lang.String viewModelBillParameterTitleGetValue = null;
        java.lang.String viewModelBillIdTvValueGetValue = null;
        java.lang.String viewModelSubscriberNameGetValue = null;
        int viewModelShowTariffViewViewGONEViewVISIBLEViewModelShowTariffViewGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBillLogoIv = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowDateView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowSubscriberView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowAmpereView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowPriceView = null;

        // The mask 0x3ffbffff covers bits 0–29 except bit 18, so the whole read phase is skipped
        // when only the toolbar changed. For example, flags of 0x2000 enter here, run only the
        // showAmpereView block and later only the billAmperLinear visibility write.
        if ((dirtyFlags & 0x3ffbffffL) != 0) {


            // Each block's mask is the field's own bit plus 0x30000000 (bits 28 and 29), so a new
            // view model or invalidateAll re-reads every field, while an ordinary change re-reads
            // just one.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    // With no view model the LiveData reference stays null, which the registration
                    // and value steps below both handle.
                    if (mViewModel != null) {
                        // read viewModel.subscriptionType
                        viewModelSubscriptionType = mViewModel.getSubscriptionType();
                    }
                    // Rebinds local id 0 to whatever LiveData object is current: an observer is
                    // moved off a LiveData that was replaced, and passing null removes the
                    // observer. It runs on every pass through this block so a new view model's
                    // objects are observed from now on.
                    updateLiveDataRegistration(0, viewModelSubscriptionType);


                    // The null check keeps a missing view model or LiveData from throwing; the
                    // text then stays null and setText shows no text.
                    if (viewModelSubscriptionType != null) {
                        // read viewModel.subscriptionType.getValue()
                        viewModelSubscriptionTypeGetValue = viewModelSubscriptionType.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000002L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.tariffTvValue
                        viewModelTariffTvValue = mViewModel.getTariffTvValue();
                    }
                    updateLiveDataRegistration(1, viewModelTariffTvValue);


                    if (viewModelTariffTvValue != null) {
                        // read viewModel.tariffTvValue.getValue()
                        viewModelTariffTvValueGetValue = viewModelTariffTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.billParameterTvValue
                        viewModelBillParameterTvValue = mViewModel.getBillParameterTvValue();
                    }
                    updateLiveDataRegistration(2, viewModelBillParameterTvValue);


                    if (viewModelBillParameterTvValue != null) {
                        // read viewModel.billParameterTvValue.getValue()
                        viewModelBillParameterTvValueGetValue = viewModelBillParameterTvValue.getValue();
                    }
            }
            // Visibility fields use safeUnbox instead of a null check, so a missing view model,
            // LiveData or value becomes 0, which is View.VISIBLE; for example, a null
            // showSubscriptionKind leaves its row shown, while a stored 8 (View.GONE) hides it.
            if ((dirtyFlags & 0x30000008L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showSubscriptionKind
                        viewModelShowSubscriptionKind = mViewModel.getShowSubscriptionKind();
                    }
                    updateLiveDataRegistration(3, viewModelShowSubscriptionKind);


                    // read viewModel.showSubscriptionKind.getValue()
                    viewModelShowSubscriptionKindViewGONEViewVISIBLEViewModelShowSubscriptionKindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscriptionKind != null ? viewModelShowSubscriptionKind.getValue() : null);
            }
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.companyTvValue
                        viewModelCompanyTvValue = mViewModel.getCompanyTvValue();
                    }
                    updateLiveDataRegistration(4, viewModelCompanyTvValue);


                    if (viewModelCompanyTvValue != null) {
                        // read viewModel.companyTvValue.getValue()
                        viewModelCompanyTvValueGetValue = viewModelCompanyTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showDateView
                        viewModelShowDateView = mViewModel.getShowDateView();
                    }
                    updateLiveDataRegistration(5, viewModelShowDateView);


                    // read viewModel.showDateView.getValue()
                    viewModelShowDateViewViewGONEViewVISIBLEViewModelShowDateViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDateView != null ? viewModelShowDateView.getValue() : null);
            }
            // The Integer here is used as a drawable resource id and resolved against the root
            // view's context at read time, so the Drawable is looked up again on each pass that
            // includes bit 6 or bits 28–29.
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.billLogoIv
                        viewModelBillLogoIv = mViewModel.getBillLogoIv();
                    }
                    // The Drawable local is filled only inside this block, and the image write
                    // below uses the same mask, so the image is never replaced with the null
                    // default.
                    updateLiveDataRegistration(6, viewModelBillLogoIv);


                    // read viewModel.billLogoIv.getValue()
                    viewModelBillLogoIvViewBillLogoIvGetContextGetResources = ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillLogoIv != null ? viewModelBillLogoIv.getValue() : null));
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.priceValue
                        viewModelPriceValue = mViewModel.getPriceValue();
                    }
                    updateLiveDataRegistration(7, viewModelPriceValue);


                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.getValue()
                        viewModelPriceValueGetValue = viewModelPriceValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.billParameterTitle
                        viewModelBillParameterTitle = mViewModel.getBillParameterTitle();
                    }
                    updateLiveDataRegistration(8, viewModelBillParameterTitle);


                    if (viewModelBillParameterTitle != null) {
                        // read viewModel.billParameterTitle.getValue()
                        viewModelBillParameterTitleGetValue = viewModelBillParameterTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showSubscriberView
                        viewModelShowSubscriberView = mViewModel.getShowSubscriberView();
                    }
                    updateLiveDataRegistration(9, viewModelShowSubscriberView);


                    // read viewModel.showSubscriberView.getValue()
                    viewModelShowSubscriberViewViewGONEViewVISIBLEViewModelShowSubscriberViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscriberView != null ? viewModelShowSubscriberView.getValue() : null);
            }
            // The serial-number visibility is read as an Integer like the other show flags and
            // later applied to billCounterLinear.
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showSerialNumberView
                        viewModelShowSerialNumberView = mViewModel.getShowSerialNumberView();
                    }
                    updateLiveDataRegistration(10, viewModelShowSerialNumberView);


                    // read viewModel.showSerialNumberView.getValue()
                    viewModelShowSerialNumberViewViewGONEViewVISIBLEViewModelShowSerialNumberViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSerialNumberView != null ? viewModelShowSerialNumberView.getValue() : null);
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.serialNumberTvValue
                        viewModelSerialNumberTvValue = mViewModel.getSerialNumberTvValue();
                    }
                    updateLiveDataRegistration(11, viewModelSerialNumberTvValue);


                    if (viewModelSerialNumberTvValue != null) {
                        // read viewModel.serialNumberTvValue.getValue()
                        viewModelSerialNumberTvValueGetValue = viewModelSerialNumberTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.billIdTvValue
                        viewModelBillIdTvValue = mViewModel.getBillIdTvValue();
                    }
                    updateLiveDataRegistration(12, viewModelBillIdTvValue);


                    if (viewModelBillIdTvValue != null) {
                        // read viewModel.billIdTvValue.getValue()
                        viewModelBillIdTvValueGetValue = viewModelBillIdTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showAmpereView
                        viewModelShowAmpereView = mViewModel.getShowAmpereView();
                    }
                    updateLiveDataRegistration(13, viewModelShowAmpereView);


                    // read viewModel.showAmpereView.getValue()
                    viewModelShowAmpereViewViewGONEViewVISIBLEViewModelShowAmpereViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAmpereView != null ? viewModelShowAmpereView.getValue() : null);
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.dateTvValue
                        viewModelDateTvValue = mViewModel.getDateTvValue();
                    }
                    updateLiveDataRegistration(14, viewModelDateTvValue);


                    if (viewModelDateTvValue != null) {
                        // read viewModel.dateTvValue.getValue()
                        viewModelDateTvValueGetValue = viewModelDateTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showBillIdView
                        viewModelShowBillIdView = mViewModel.getShowBillIdView();
                    }
                    updateLiveDataRegistration(15, viewModelShowBillIdView);


                    // read viewModel.showBillIdView.getValue()
                    viewModelShowBillIdViewViewGONEViewVISIBLEViewModelShowBillIdViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBillIdView != null ? viewModelShowBillIdView.getValue() : null);
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showPhaseView
                        viewModelShowPhaseView = mViewModel.getShowPhaseView();
                    }
                    updateLiveDataRegistration(16, viewModelShowPhaseView);


                    // read viewModel.showPhaseView.getValue()
                    viewModelShowPhaseViewViewGONEViewVISIBLEViewModelShowPhaseViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhaseView != null ? viewModelShowPhaseView.getValue() : null);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.phaseTvValue
                        viewModelPhaseTvValue = mViewModel.getPhaseTvValue();
                    }
                    updateLiveDataRegistration(17, viewModelPhaseTvValue);


                    if (viewModelPhaseTvValue != null) {
                        // read viewModel.phaseTvValue.getValue()
                        viewModelPhaseTvValueGetValue = viewModelPhaseTvValue.getValue();
                    }
            }
            // Blocks are not in bit order: this address-visibility block (bit 25) comes before bit
            // 19; order does not matter because each block depends only on its own bit and the
            // shared view model bits.
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showAddressView
                        viewModelShowAddressView = mViewModel.getShowAddressView();
                    }
                    updateLiveDataRegistration(25, viewModelShowAddressView);


                    // read viewModel.showAddressView.getValue()
                    viewModelShowAddressViewViewGONEViewVISIBLEViewModelShowAddressViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddressView != null ? viewModelShowAddressView.getValue() : null);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showPriceView
                        viewModelShowPriceView = mViewModel.getShowPriceView();
                    }
                    updateLiveDataRegistration(19, viewModelShowPriceView);


                    // read viewModel.showPriceView.getValue()
                    viewModelShowPriceViewViewGONEViewVISIBLEViewModelShowPriceViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPriceView != null ? viewModelShowPriceView.getValue() : null);
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showBillParameterView
                        viewModelShowBillParameterView = mViewModel.getShowBillParameterView();
                    }
                    updateLiveDataRegistration(20, viewModelShowBillParameterView);


                    // read viewModel.showBillParameterView.getValue()
                    viewModelShowBillParameterViewViewGONEViewVISIBLEViewModelShowBillParameterViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBillParameterView != null ? viewModelShowBillParameterView.getValue() : null);
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.ampereTvValue
                        viewModelAmpereTvValue = mViewModel.getAmpereTvValue();
                    }
                    updateLiveDataRegistration(21, viewModelAmpereTvValue);


                    if (viewModelAmpereTvValue != null) {
                        // read viewModel.ampereTvValue.getValue()
                        viewModelAmpereTvValueGetValue = viewModelAmpereTvValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showTariffView
                        viewModelShowTariffView = mViewModel.getShowTariffView();
                    }
                    updateLiveDataRegistration(22, viewModelShowTariffView);


                    // read viewModel.showTariffView.getValue()
                    viewModelShowTariffViewViewGONEViewVISIBLEViewModelShowTariffViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTariffView != null ? viewModelShowTariffView.getValue() : null);
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.showCompanyView
                        viewModelShowCompanyView = mViewModel.getShowCompanyView();
                    }
                    updateLiveDataRegistration(23, viewModelShowCompanyView);


                    // read viewModel.showCompanyView.getValue()
                    viewModelShowCompanyViewViewGONEViewVISIBLEViewModelShowCompanyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCompanyView != null ? viewModelShowCompanyView.getValue() : null);
            }
            // Subscriber name uses bit 24 plus the view model bits, 0x31000000; its write to
            // billSubscriberNameTv below uses the identical mask.
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.subscriberName
                        viewModelSubscriberName = mViewModel.getSubscriberName();
                    }
                    updateLiveDataRegistration(24, viewModelSubscriberName);


                    if (viewModelSubscriberName != null) {
                        // read viewModel.subscriberName.getValue()
                        viewModelSubscriberNameGetValue = viewModelSubscriberName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.billNameTvValue
                        viewModelBillNameTvValue = mViewModel.getBillNameTvValue();
                    }
                    updateLiveDataRegistration(26, viewModelBillNameTvValue);


                    if (viewModelBillNameTvValue != null) {
                        // read viewModel.billNameTvValue.getValue()
                        viewModelBillNameTvValueGetValue = viewModelBillNameTvValue.getValue();
                    }
            }
            // The highest LiveData bit, 27, gives the mask 0x38000000; this is the last read
            // before the write phase.
            if ((dirtyFlags & 0x38000000L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.addressTvValue
                        viewModelAddressTvValue = mViewModel.getAddressTvValue();
                    }
                    updateLiveDataRegistration(27, viewModelAddressTvValue);


                    if (viewModelAddressTvValue != null) {
                        // read viewModel.addressTvValue.getValue()
                        viewModelAddressTvValueGetValue = viewModelAddressTvValue.getValue();
                    }
            }
        }
        // Write phase: each view is written only when its field's mask matches, so unchanged views
        // are not touched and keep any state set outside this binding.
        if ((dirtyFlags & 0x32000000L) != 0) {

            // setVisibility receives the raw integer from the view model, so any value other than
            // View.VISIBLE, INVISIBLE or GONE is passed through unchecked.
            this.billAddressLinear.setVisibility(viewModelShowAddressViewViewGONEViewVISIBLEViewModelShowAddressViewGetValue);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {

            // The library's text adapter is used instead of calling setText directly on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAddressValueTv, viewModelAddressTvValueGetValue);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            this.billAmperLinear.setVisibility(viewModelShowAmpereViewViewGONEViewVISIBLEViewModelShowAmpereViewGetValue);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAmperValueTv, viewModelAmpereTvValueGetValue);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {

            this.billCompanyLinear.setVisibility(viewModelShowCompanyViewViewGONEViewVISIBLEViewModelShowCompanyViewGetValue);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCompanyNameTv, viewModelCompanyTvValueGetValue);
        }
        // The counter row is shown or hidden by the serial-number visibility flag, bit 10, not by
        // a flag named after the counter.
        if ((dirtyFlags & 0x30000400L) != 0) {

            this.billCounterLinear.setVisibility(viewModelShowSerialNumberViewViewGONEViewVISIBLEViewModelShowSerialNumberViewGetValue);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCounterValueTv, viewModelSerialNumberTvValueGetValue);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            this.billDateLinear.setVisibility(viewModelShowDateViewViewGONEViewVISIBLEViewModelShowDateViewGetValue);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDateTv, viewModelDateTvValueGetValue);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {

            this.billIdLinear.setVisibility(viewModelShowBillIdViewViewGONEViewVISIBLEViewModelShowBillIdViewGetValue);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billIdTv, viewModelBillIdTvValueGetValue);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            // Sets the image only when bit 6, 28 or 29 was set; the Drawable comes from the lookup
            // in the read phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.billLogoIv, viewModelBillLogoIvViewBillLogoIvGetContextGetResources);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {

            this.billParameterLinear.setVisibility(viewModelShowBillParameterViewViewGONEViewVISIBLEViewModelShowBillParameterViewGetValue);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billParameterTitleTv, viewModelBillParameterTitleGetValue);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billParameterTv, viewModelBillParameterTvValueGetValue);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            this.billPhaseLinear.setVisibility(viewModelShowPhaseViewViewGONEViewVISIBLEViewModelShowPhaseViewGetValue);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billPhaseValueTv, viewModelPhaseTvValueGetValue);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            this.billPriceLinear.setVisibility(viewModelShowPriceViewViewGONEViewVISIBLEViewModelShowPriceViewGetValue);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billPriceTv, viewModelPriceValueGetValue);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {

            this.billSubscriberLinear.setVisibility(viewModelShowSubscriberViewViewGONEViewVISIBLEViewModelShowSubscriberViewGetValue);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSubscriberNameTv, viewModelSubscriberNameGetValue);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            this.billSubscriptionKindLinear.setVisibility(viewModelShowSubscriptionKindViewGONEViewVISIBLEViewModelShowSubscriptionKindGetValue);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {

            // Subscription type text (bit 0) goes into billSubscriptionKindValueTv, while that
            // row's visibility comes from bit 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSubscriptionKindValueTv, viewModelSubscriptionTypeGetValue);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            this.billTariffLinear.setVisibility(viewModelShowTariffViewViewGONEViewVISIBLEViewModelShowTariffViewGetValue);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTariffValueTv, viewModelTariffTvValueGetValue);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {

            // billTitleTv receives billNameTvValue under mask 0x34000000, the same mask as its
            // read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTitleTv, viewModelBillNameTvValueGetValue);
        }
        // Runs last and always, whatever the flags were: the toolbar applies its own pending
        // changes, so a toolbar-only change (bit 18) is handled only here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptionType
        flag 1 (0x2L): viewModel.tariffTvValue
        flag 2 (0x4L): viewModel.billParameterTvValue
        flag 3 (0x8L): viewModel.showSubscriptionKind
        flag 4 (0x10L): viewModel.companyTvValue
        flag 5 (0x20L): viewModel.showDateView
        flag 6 (0x40L): viewModel.billLogoIv
        flag 7 (0x80L): viewModel.priceValue
        flag 8 (0x100L): viewModel.billParameterTitle
        flag 9 (0x200L): viewModel.showSubscriberView
        flag 10 (0x400L): viewModel.showSerialNumberView
        flag 11 (0x800L): viewModel.serialNumberTvValue
        flag 12 (0x1000L): viewModel.billIdTvValue
        flag 13 (0x2000L): viewModel.showAmpereView
        flag 14 (0x4000L): viewModel.dateTvValue
        flag 15 (0x8000L): viewModel.showBillIdView
        flag 16 (0x10000L): viewModel.showPhaseView
        flag 17 (0x20000L): viewModel.phaseTvValue
        flag 18 (0x40000L): toolbar
        flag 19 (0x80000L): viewModel.showPriceView
        flag 20 (0x100000L): viewModel.showBillParameterView
        flag 21 (0x200000L): viewModel.ampereTvValue
        flag 22 (0x400000L): viewModel.showTariffView
        flag 23 (0x800000L): viewModel.showCompanyView
        flag 24 (0x1000000L): viewModel.subscriberName
        flag 25 (0x2000000L): viewModel.showAddressView
        flag 26 (0x4000000L): viewModel.billNameTvValue
        flag 27 (0x8000000L): viewModel.addressTvValue
        flag 28 (0x10000000L): viewModel
        flag 29 (0x20000000L): null
    flag mapping end*/
}
