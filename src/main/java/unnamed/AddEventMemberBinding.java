/*
 * Typed view holder for the add-event-member screen. inflate builds the fragment_add_event_member
 * layout and looks up each required child by id. It then either returns a binding holding the
 * views callers use, or logs which id was missing and returns null. The include with id
 * includeHint is wrapped in its own WarningAlertBinding, and the root is kept as the
 * ConstraintLayout that getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AddEventMemberBinding implements ViewBinding {
    public final MaterialButtonRegular btnAdd;
    public final MaterialButtonRegular btnCancel;
    public final View hLineButtons;
    public final WarningAlertBinding includeHint;
    public final ImageView ivOpenContact;
    public final RecyclerView rvMembers;
    public final ConstraintLayout rootView;
    public final View vAddMember;
    public final View vLineAddContact;

    /**
     * icAddContact and tvSuggestedMemberTitle are accepted here but not stored, so inflate checks
     * that they exist yet they stay unreachable through the binding.
     */
    private AddEventMemberBinding(ConstraintLayout rootView2, MaterialButtonRegular btnAdd2, MaterialButtonRegular btnCancel2, View hLineButtons2, FontIconTextView icAddContact, WarningAlertBinding includeHint2, ImageView ivOpenContact2, RecyclerView rvMembers2, IranSansRegularTextView tvSuggestedMemberTitle, View vAddMember2, View vLineAddContact2) {
        this.rootView = rootView2;
        this.btnAdd = btnAdd2;
        this.btnCancel = btnCancel2;
        this.hLineButtons = hLineButtons2;
        this.includeHint = includeHint2;
        this.ivOpenContact = ivOpenContact2;
        this.rvMembers = rvMembers2;
        this.vAddMember = vAddMember2;
        this.vLineAddContact = vLineAddContact2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static AddEventMemberBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself, and layout params on the root tag are not applied without a parent.
        View rootView2 = inflater.inflate(R.layout.fragment_add_event_member, null, false);
        // i always holds the id of the view about to be looked up, so a failed lookup reports
        // exactly that view; each nested if goes on only while every earlier view was found.
        int i = R.id.btnAdd;
        MaterialButtonRegular btnAdd2 = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView2, R.id.btnAdd);
        if (btnAdd2 != null) {
            i = R.id.btnCancel;
            MaterialButtonRegular btnCancel2 = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView2, R.id.btnCancel);
            if (btnCancel2 != null) {
                i = R.id.hLineButtons;
                View hLineButtons2 = ViewBindings.findChildViewById(rootView2, R.id.hLineButtons);
                if (hLineButtons2 != null) {
                    i = R.id.icAddContact;
                    FontIconTextView icAddContact = (FontIconTextView) ViewBindings.findChildViewById(rootView2, R.id.icAddContact);
                    if (icAddContact != null) {
                        i = R.id.includeHint;
                        View includeHint2 = ViewBindings.findChildViewById(rootView2, R.id.includeHint);
                        if (includeHint2 != null) {
                            WarningAlertBinding bind = WarningAlertBinding.bind(includeHint2);
                            i = R.id.ivOpenContact;
                            ImageView ivOpenContact2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivOpenContact);
                            if (ivOpenContact2 != null) {
                                i = R.id.rvMembers;
                                RecyclerView rvMembers2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rvMembers);
                                if (rvMembers2 != null) {
                                    i = R.id.tvSuggestedMemberTitle;
                                    IranSansRegularTextView tvSuggestedMemberTitle = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView2, R.id.tvSuggestedMemberTitle);
                                    if (tvSuggestedMemberTitle != null) {
                                        i = R.id.vAddMember;
                                        View vAddMember2 = ViewBindings.findChildViewById(rootView2, R.id.vAddMember);
                                        if (vAddMember2 != null) {
                                            i = R.id.vLineAddContact;
                                            View vLineAddContact2 = ViewBindings.findChildViewById(rootView2, R.id.vLineAddContact);
                                            if (vLineAddContact2 != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root element must be one or this throws
                                                // ClassCastException.
                                                return new AddEventMemberBinding((ConstraintLayout) rootView2, btnAdd2, btnCancel2, hLineButtons2, icAddContact, bind, ivOpenContact2, rvMembers2, tvSuggestedMemberTitle, vAddMember2, vLineAddContact2);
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
        // Reached when any lookup returns null; getResourceName turns the id left in i into its
        // resource name for the log, and callers must handle the null result.
        Logger2.error("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
        return null;
    }
}
