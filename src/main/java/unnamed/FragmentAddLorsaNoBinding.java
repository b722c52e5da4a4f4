/*
 * Binds the gift-step form layout. inflate loads fragment_add_gift_step and looks up each required
 * child view by ID in a fixed order, building a binding only if every lookup succeeds. The binding
 * keeps the root ConstraintLayout, cancel and confirm buttons, six text fields with their
 * TextInputLayouts, the scroll view, the list and the step-selection text view, so callers reach
 * them without repeated lookups. The first missing view ends the chain: its resource name is
 * reported and inflate returns null, so callers must check the result before use.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAddLorsaNoBinding implements ViewBinding {
    /**
     * Root of the inflated layout; inflate casts it, so the layout's root element must be a
     * ConstraintLayout or a ClassCastException is thrown.
     */
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.btnAddLorsaNoCancel. Like every field here it is never null in a built
     * binding, because inflate returns null instead of building one with a missing view.
     */
    public final MaterialButtonRegular btnCancel;

    /**
     * Found under R.id.btnAddLorsaNoConfirm.
     */
    public final MaterialButtonRegular btnConfirm;

    /**
     * Found under R.id.edtLorsaNoChooseShrine; its layout is layoutChooseShrine.
     */
    public final IranSansRegularEditText edtChooseShrine;

    /**
     * Found under R.id.edtLorsaNoCount.
     */
    public final IranSansRegularEditText edtCount;

    /**
     * Found under R.id.edtLorsaNoDonator.
     */
    public final IranSansRegularEditText edtDonator;

    /**
     * Found under R.id.edtLorsaNoDonatorPhone.
     */
    public final IranSansRegularEditText edtDonatorPhone;

    /**
     * Found under R.id.edtLorsaNoReceiver.
     */
    public final IranSansRegularEditText edtReceiver;

    /**
     * Found under R.id.edtLorsaNoReceiverPhone.
     */
    public final IranSansRegularEditText edtReceiverPhone;

    /**
     * Found under R.id.edtLayoutLorsaNoChooseShrine; the layout IDs repeat the text-field IDs
     * with an edtLayout prefix.
     */
    public final TextInputLayout layoutChooseShrine;

    /**
     * Found under R.id.edtLayoutLorsaNoCount.
     */
    public final TextInputLayout layoutCount;

    /**
     * Found under R.id.edtLayoutLorsaNoDonator.
     */
    public final TextInputLayout layoutDonator;

    /**
     * Found under R.id.edtLayoutLorsaNoDonatorPhone.
     */
    public final TextInputLayout layoutDonatorPhone;

    /**
     * Found under R.id.edtLayoutLorsaNoReceiver.
     */
    public final TextInputLayout layoutReceiver;

    /**
     * Found under R.id.edtLayoutLorsaNoReceiverPhone.
     */
    public final TextInputLayout layoutReceiverPhone;

    /**
     * Found under R.id.nsvMain.
     */
    public final NestedScrollView scrollView;

    /**
     * Found under R.id.rcLorsaNoTextSelection.
     */
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.tvLorsaNoSelectionText; the field name leaves out the Text part of the ID.
     */
    public final IranSansMediumTextView tvLorsaNoSelection;

    /**
     * Private, so bindings come only from inflate and only after all of its lookups have returned
     * non-null views.
     */
    private FragmentAddLorsaNoBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView,
                                       AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                                       MaterialButtonRegular btnCancel, MaterialButtonRegular btnConfirm,
                                       IranSansRegularEditText edtChooseShrine, IranSansRegularEditText edtCount, IranSansRegularEditText edtDonator,
                                       IranSansRegularEditText edtDonatorPhone, IranSansRegularEditText edtReceiver,
                                       IranSansRegularEditText edtReceiverPhone, TextInputLayout layoutChooseShrine, TextInputLayout layoutCount,
                                       TextInputLayout layoutDonator, TextInputLayout layoutDonatorPhone, TextInputLayout layoutReceiver,
                                       TextInputLayout layoutReceiverPhone, NestedScrollView scrollView, RecyclerView recyclerView,
                                       IranSansMediumTextView tvDonatorInfoText, IranSansMediumTextView tvGiftInfoText,
                                       IranSansMediumTextView tvLorsaNoSelection, IranSansMediumTextView tvReceiverInfoText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtChooseShrine = edtChooseShrine;
        this.edtCount = edtCount;
        this.edtDonator = edtDonator;
        this.edtDonatorPhone = edtDonatorPhone;
        this.edtReceiver = edtReceiver;
        this.edtReceiverPhone = edtReceiverPhone;
        this.layoutChooseShrine = layoutChooseShrine;
        this.layoutCount = layoutCount;
        this.layoutDonator = layoutDonator;
        this.layoutDonatorPhone = layoutDonatorPhone;
        this.layoutReceiver = layoutReceiver;
        this.layoutReceiverPhone = layoutReceiverPhone;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvLorsaNoSelection = tvLorsaNoSelection;
    }

    public static FragmentAddLorsaNoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container itself.
        View root = inflater.inflate(R.layout.fragment_add_gift_step, null, false);

        // viewId is set before each lookup, so when a lookup fails it still holds the ID of the
        // missing view for the report at the end; moving an assignment after its lookup would name
        // the wrong view.
        int viewId = R.id.appCompatImageView;
        // Three image views come first; a null result at any step skips every deeper lookup and
        // falls through to the report.
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(root, R.id.appCompatImageView);
        if (appCompatImageView != null) {
            viewId = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(root, R.id.appCompatImageView2);
            if (appCompatImageView2 != null) {
                viewId = R.id.appCompatImageView3;
                AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(root, R.id.appCompatImageView3);
                if (appCompatImageView3 != null) {
                    viewId = R.id.btnAddLorsaNoCancel;
                    // Then the two buttons, cancel before confirm.
                    MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(root, R.id.btnAddLorsaNoCancel);
                    if (btnCancel != null) {
                        viewId = R.id.btnAddLorsaNoConfirm;
                        MaterialButtonRegular btnConfirm = ViewBindings.findChildViewById(root, R.id.btnAddLorsaNoConfirm);
                        if (btnConfirm != null) {
                            viewId = R.id.edtLorsaNoChooseShrine;
                            // The six text fields follow in a fixed order: choose shrine, count,
                            // donator, donator phone, receiver, receiver phone.
                            IranSansRegularEditText edtChooseShrine = ViewBindings.findChildViewById(root, R.id.edtLorsaNoChooseShrine);
                            if (edtChooseShrine != null) {
                                viewId = R.id.edtLorsaNoCount;
                                IranSansRegularEditText edtCount = ViewBindings.findChildViewById(root, R.id.edtLorsaNoCount);
                                if (edtCount != null) {
                                    viewId = R.id.edtLorsaNoDonator;
                                    IranSansRegularEditText edtDonator = ViewBindings.findChildViewById(root, R.id.edtLorsaNoDonator);
                                    if (edtDonator != null) {
                                        viewId = R.id.edtLorsaNoDonatorPhone;
                                        IranSansRegularEditText edtDonatorPhone = ViewBindings.findChildViewById(root, R.id.edtLorsaNoDonatorPhone);
                                        if (edtDonatorPhone != null) {
                                            viewId = R.id.edtLorsaNoReceiver;
                                            IranSansRegularEditText edtReceiver = ViewBindings.findChildViewById(root, R.id.edtLorsaNoReceiver);
                                            if (edtReceiver != null) {
                                                viewId = R.id.edtLorsaNoReceiverPhone;
                                                IranSansRegularEditText edtReceiverPhone = ViewBindings.findChildViewById(root, R.id.edtLorsaNoReceiverPhone);
                                                if (edtReceiverPhone != null) {
                                                    viewId = R.id.edtLayoutLorsaNoChooseShrine;
                                                    // The six TextInputLayouts follow in the same order
                                                    // as their text fields.
                                                    TextInputLayout layoutChooseShrine = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoChooseShrine);
                                                    if (layoutChooseShrine != null) {
                                                        viewId = R.id.edtLayoutLorsaNoCount;
                                                        TextInputLayout layoutCount = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoCount);
                                                        if (layoutCount != null) {
                                                            viewId = R.id.edtLayoutLorsaNoDonator;
                                                            TextInputLayout layoutDonator = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoDonator);
                                                            if (layoutDonator != null) {
                                                                viewId = R.id.edtLayoutLorsaNoDonatorPhone;
                                                                TextInputLayout layoutDonatorPhone = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoDonatorPhone);
                                                                if (layoutDonatorPhone != null) {
                                                                    viewId = R.id.edtLayoutLorsaNoReceiver;
                                                                    TextInputLayout layoutReceiver = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoReceiver);
                                                                    if (layoutReceiver != null) {
                                                                        viewId = R.id.edtLayoutLorsaNoReceiverPhone;
                                                                        TextInputLayout layoutReceiverPhone = ViewBindings.findChildViewById(root, R.id.edtLayoutLorsaNoReceiverPhone);
                                                                        if (layoutReceiverPhone != null) {
                                                                            viewId = R.id.nsvMain;
                                                                            // A layout without R.id.nsvMain stops here even when
                                                                            // every field and layout above exists.
                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(root, R.id.nsvMain);
                                                                            if (scrollView != null) {
                                                                                viewId = R.id.rcLorsaNoTextSelection;
                                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.rcLorsaNoTextSelection);
                                                                                if (recyclerView != null) {
                                                                                    viewId = R.id.tvDonatorInfoText;
                                                                                    // The last four lookups are the info and selection
                                                                                    // text views.
                                                                                    IranSansMediumTextView tvDonatorInfoText = ViewBindings.findChildViewById(root, R.id.tvDonatorInfoText);
                                                                                    if (tvDonatorInfoText != null) {
                                                                                        viewId = R.id.tvGiftInfoText;
                                                                                        IranSansMediumTextView tvGiftInfoText = ViewBindings.findChildViewById(root, R.id.tvGiftInfoText);
                                                                                        if (tvGiftInfoText != null) {
                                                                                            viewId = R.id.tvLorsaNoSelectionText;
                                                                                            IranSansMediumTextView tvLorsaNoSelection = ViewBindings.findChildViewById(root, R.id.tvLorsaNoSelectionText);
                                                                                            if (tvLorsaNoSelection != null) {
                                                                                                viewId = R.id.tvReceiverInfoText;
                                                                                                IranSansMediumTextView tvReceiverInfoText = ViewBindings.findChildViewById(root, R.id.tvReceiverInfoText);
                                                                                                if (tvReceiverInfoText != null) {
                                                                                                    // Reached only when all 23 child lookups succeeded;
                                                                                                    // the root is cast to ConstraintLayout here.
                                                                                                    return new FragmentAddLorsaNoBinding((ConstraintLayout) root, appCompatImageView, appCompatImageView2,
                                                                                                            appCompatImageView3, btnCancel, btnConfirm, edtChooseShrine, edtCount,
                                                                                                            edtDonator, edtDonatorPhone, edtReceiver, edtReceiverPhone, layoutChooseShrine,
                                                                                                            layoutCount, layoutDonator, layoutDonatorPhone, layoutReceiver, layoutReceiverPhone,
                                                                                                            scrollView, recyclerView, tvDonatorInfoText, tvGiftInfoText, tvLorsaNoSelection,
                                                                                                            tvReceiverInfoText);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if edtLorsaNoCount is missing, viewId
        // was set to R.id.edtLorsaNoCount just before it, so the message carries that resource's
        // full name from getResourceName.
        Logger2.report("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the root stored at inflate time, typed as View for the ViewBinding interface.
        return rootView;
    }
}
