/*
 * Binds a buy-charge layout whose root is a ConstraintLayout. bind looks up eleven child views by
 * resource ID, one after another, and builds a binding only if every lookup succeeds. The binding
 * keeps the root plus six child views as public final fields, so callers reach those widgets
 * directly instead of searching the view tree again. When any lookup returns null, bind stops
 * there and reports the ID it was looking for through Logger2.fail. getRoot hands back the same
 * root view that was passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BuyChargeBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.invalid_mobile_error_tv.
     */
    public final IranSansRegularTextView bleepBlopBloop;
    /**
     * Edit text found under R.id.mobileNumber_et.
     */
    public final IranSansRegularEditText btnRtl;
    /**
     * Toggle group found under R.id.operatorSelectionTb.
     */
    public final MaterialButtonToggleGroup btnWinrar;
    /**
     * Found under R.id.phoneContactFi.
     */
    public final FontIconTextView parentPanel;
    /**
     * Found under R.id.phoneNumberLET.
     */
    public final TextInputLayout popupLayout;
    /**
     * Found under R.id.phonesHistoryFi.
     */
    public final FontIconTextView progress;

    /**
     * Private, so instances come only from bind, which passes every view it found in lookup order;
     * no argument can be null by the time it is called.
     */
    private BuyChargeBinding(@NonNull ConstraintLayout rootView, @NonNull IranSansRegularTextView bleepBlopBloop,
                             @NonNull MaterialButtonRegular btnMci, @NonNull IranSansRegularEditText btnRtl,
                             @NonNull MaterialButtonRegular btnTel, @NonNull MaterialButtonToggleGroup btnWinrar,
                             @NonNull FontIconTextView parentPanel, @NonNull TextInputLayout popupLayout,
                             @NonNull IranSansMediumTextView wtf, @NonNull FontIconTextView progress,
                             @NonNull MaterialButtonRegular btnRtl2) {
        this.rootView = rootView;
        this.bleepBlopBloop = bleepBlopBloop;
        this.btnRtl = btnRtl;
        this.btnWinrar = btnWinrar;
        this.parentPanel = parentPanel;
        this.popupLayout = popupLayout;
        this.progress = progress;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Returns null instead of a binding when a required child is missing, so callers must check
     * the result whenever Logger2.fail returns normally.
     */
    public static BuyChargeBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so after a failed lookup it still names the
        // missing view; for example, if mobileNumber_et is absent, the first two lookups succeed
        // and the message names mobileNumber_et.
        int id;
        missingId: {
            id = R.id.invalid_mobile_error_tv;
            // Each cast assumes the view under that ID has the expected widget type; a view of
            // another type raises ClassCastException instead of reaching the failure message.
            IranSansRegularTextView bleepBlopBloop = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (bleepBlopBloop != null) {
                id = R.id.mci_buy_charge_ll;
                MaterialButtonRegular btnMci = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, id);
                if (btnMci != null) {
                    id = R.id.mobileNumber_et;
                    IranSansRegularEditText btnRtl = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, id);
                    if (btnRtl != null) {
                        id = R.id.mtn_buy_charge_ll;
                        MaterialButtonRegular btnTel = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, id);
                        if (btnTel != null) {
                            id = R.id.operatorSelectionTb;
                            MaterialButtonToggleGroup btnWinrar = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
                            if (btnWinrar != null) {
                                id = R.id.phoneContactFi;
                                FontIconTextView parentPanel = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
                                if (parentPanel != null) {
                                    id = R.id.phoneNumberLET;
                                    TextInputLayout popupLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (popupLayout != null) {
                                        id = R.id.phoneNumberTitle;
                                        IranSansMediumTextView wtf = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (wtf != null) {
                                            id = R.id.phonesHistoryFi;
                                            FontIconTextView progress = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (progress != null) {
                                                id = R.id.rtl_buy_charge_ll;
                                                MaterialButtonRegular btnRtl2 = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, id);
                                                if (btnRtl2 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root itself must also be a
                                                    // ConstraintLayout, or this cast fails.
                                                    return new BuyChargeBinding((ConstraintLayout) rootView, bleepBlopBloop, btnMci,
                                                            btnRtl, btnTel, btnWinrar, parentPanel, popupLayout, wtf,
                                                            progress, btnRtl2);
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
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
