/*
 * Bottom sheet that asks the user to confirm deleting an event. setupView reads isHost and
 * eventName from the argument bundle B. It shows the SMS group only to the host, puts the event
 * name into the question, and picks the host or participant description. The delete and cancel
 * buttons get a DeleteEventClickListener with action codes 0 and 1. The binding exists from
 * createBinding until e1 clears it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.BaseBundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;

public final class DeleteEventBottomSheet extends BaseBindingBottomSheet {

    public static final Companion companion = new Companion(null);
    /**
     * Valid only between createBinding and e1; it is null outside that window.
     */
    public BottomSheetDeleteEventBinding binding;
    public final EventCallback event;

    public DeleteEventBottomSheet() {
        // Mask 1 makes the bridge constructor drop the callback, so this sheet starts with a null
        // event.
        this(null, 1, null);
    }

    @Override
    public final LayoutBinding createBinding() {
        BottomSheetDeleteEventBinding inflated = BottomSheetDeleteEventBinding.inflate(L0());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_delete_event;
    }

    @Override
    public final void setupView() {
        boolean isHost = false;
        // With no callback, for instance after the no-argument constructor, H1() is called, and
        // the rest of the setup still runs.
        if (this.event == null) {
            H1();
        }
        BaseBundle bundle = this.B;
        if (bundle != null) {
            // A missing bundle or a missing key counts as not the host.
            isHost = bundle.getBoolean("isHost", false);
        }
        BottomSheetDeleteEventBinding groupBinding = this.binding;
        Group group = groupBinding.smsGroup;
        // 0 and 8 are View.VISIBLE and View.GONE.
        group.setVisibility(isHost ? 0 : 8);
        BottomSheetDeleteEventBinding textBinding = this.binding;
        TextView questionView = textBinding.notifyChangesDescriptionView;
        BaseBundle bundle2 = this.B;
        // eventName is null when there is no argument bundle.
        questionView.setText(Q0(R.string.deleteEventQuestion, bundle2 != null ? bundle2.getString("eventName") : null));
        TextView descriptionView = textBinding.deleteDescriptionView;
        BaseBundle bundle3 = this.B;
        descriptionView.setText(P0((bundle3 != null ? bundle3.getBoolean("isHost", false) : false) ? R.string.deleteEventByHostDescription : R.string.deleteEventByParticipantDescription));
        BottomSheetDeleteEventBinding deleteBinding = this.binding;
        deleteBinding.deleteButton.setOnClickListener(new DeleteEventClickListener(this, 0));
        BottomSheetDeleteEventBinding cancelBinding = this.binding;
        cancelBinding.cancelButton.setOnClickListener(new DeleteEventClickListener(this, 1));
    }

    @Override
    public final void e1() {
        super.e1();
        // Dropping the binding after super.e1() releases the views held in it.
        this.binding = null;
    }

    public DeleteEventBottomSheet(EventCallback event) {
        this.event = event;
    }

    // Default-argument bridge: bit 0 of the mask leaves the callback out.
    public DeleteEventBottomSheet(EventCallback event, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : event);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
