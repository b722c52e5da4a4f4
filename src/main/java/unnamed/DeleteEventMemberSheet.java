/*
 * Bottom sheet that asks the user to confirm deleting an event member and shows the contact name
 * in its description. Confirming runs the supplied callback and then dismisses the sheet. The view
 * binding is created in createViewBinding, used by setupViews and cleared in onDestroyView, so it
 * is valid only between those calls.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteEventMemberSheet extends BaseBottomSheet {
    public static final Companion Companion = new Companion(null);

    public DeleteEventMemberBinding binding;
    /**
     * Callback run when the user confirms. It may be null, and setupViews calls dismiss in that
     * case.
     */
    public final Function0<Unit> member;

    public DeleteEventMemberSheet() {
        this(null, 1, null);
    }

    public DeleteEventMemberSheet(Function0<Unit> member) {
        this.member = member;
    }

    /**
     * Bit 1 of the mask means the caller left out member, so null is passed on instead. The
     * no-argument constructor calls this with mask 1.
     */
    public DeleteEventMemberSheet(Function0<Unit> member, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : member);
    }

    @Override // unnamed.BaseBottomSheet
    public final ViewBinding createViewBinding() {
        DeleteEventMemberBinding inflate = DeleteEventMemberBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate;
    }

    @Override // unnamed.BaseBottomSheet
    public final int getLayoutId() {
        return R.layout.bottom_sheet_delete_event_member;
    }

    @Override // unnamed.BaseBottomSheet
    public final void setupViews() {
        String string2;
        if (this.member == null) {
            dismiss();
        }
        DeleteEventMemberBinding deleteEventMemberBinding = this.binding;
        String str = null;
        BaseBundle arguments = getArguments();
        // A non-blank "contactName" argument is shown as given. A blank one falls back to
        // R.string.withoutName here. Missing arguments or a missing key fall back at the null
        // check below.
        if (arguments != null && (string2 = arguments.getString("contactName")) != null) {
            if (!StringUtils2.isBlank(string2)) {
                str = string2;
            } else {
                str = getString(R.string.withoutName);
            }
        }
        if (str == null) {
            str = getString(R.string.withoutName);
        }
        // The chosen name is formatted into the deleteEventMemberDescription string resource.
        deleteEventMemberBinding.descriptionText.setText(getString(R.string.deleteEventMemberDescription, str));
        DeleteEventMemberBinding deleteEventMemberBinding2 = this.binding;
        // Confirm runs the callback while still attached, then closes; cancel only closes (as the
        // Kotlin DeleteEventMemberBottomSheet does).
        deleteEventMemberBinding2.confirmButton.setOnClickListener(v -> {
            if (member != null) member.invoke();
            dismiss();
        });
        DeleteEventMemberBinding deleteEventMemberBinding3 = this.binding;
        deleteEventMemberBinding3.cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the sheet from holding view references after its view is
        // gone. The binding must not be read after this point.
        this.binding = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
