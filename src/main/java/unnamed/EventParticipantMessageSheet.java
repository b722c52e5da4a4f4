/*
 * Bottom sheet showing one event participant's phone number, message, name and attendance status.
 * createBinding inflates the layout and keeps the binding in a field. setupViews fills the views
 * from string values read from B by key. e1 drops the binding after the superclass step, so
 * setupViews must run after createBinding and before e1.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class EventParticipantMessageSheet extends BaseBottomSheetFragment {

    public EventParticipantMessageBinding binding;

    public static final EventParticipantMessageSheet.Companion companion = new EventParticipantMessageSheet.Companion((DefaultConstructorMarker)null);

    @Override
    public final void setupViews() {
        EventParticipantMessageBinding $this$setupViews_u24lambda_u240 = this.binding;
        // ClickAction kind 10 gets this sheet as its target for the close button.
        $this$setupViews_u24lambda_u240.btnClose.setOnClickListener(new ClickAction(this, 10));
        EventParticipantMessageBinding $this$setupViews_u24lambda_u242 = this.binding;
        View ivContactPreview = $this$setupViews_u24lambda_u242.ivContactPreview;
        TextView tvContactName = $this$setupViews_u24lambda_u242.tvContactName;
        IranSansMediumTextView tvContactPreview = $this$setupViews_u24lambda_u242.tvContactPreview;
        $this$setupViews_u24lambda_u242.tvContactPhoneNumber.setText(B != null ? B.getString("phoneNumber") : null);
        $this$setupViews_u24lambda_u242.tvParticipantMessage.setText(B != null ? B.getString("message") : null);
        String participantName = B != null ? B.getString("participantName") : null;
        // A null or empty name falls back to the withoutName text with the icon preview. Otherwise
        // the name's first character becomes a letter preview, so "abc" shows "a".
        if (participantName != null && participantName.length() != 0) {
            tvContactName.setText(B != null ? B.getString("participantName") : null);
            tvContactPreview.setVisibility(View.VISIBLE);
            ivContactPreview.setVisibility(View.GONE);
            tvContactPreview.setText(String.valueOf(participantName.charAt(0)));
        } else {
            tvContactName.setText(O0().getString(R.string.withoutName));
            tvContactPreview.setVisibility(View.INVISIBLE);
            ivContactPreview.setVisibility(View.VISIBLE);
        }

        String status = B != null ? B.getString("participateStatus") : null;
        // The status badge is hidden only when the parsed status has NOT_SET's code. ACCEPT gets
        // the green background and check glyph, and every other visible status gets the red
        // background and close glyph.
        AttendanceStatus participateStatus = AttendanceStatus.Companion.fromString(status);
        FontIconTextView fitParticipateStatus = this.binding.fitParticipateStatus;
        fitParticipateStatus.setVisibility(!Intrinsics.areEqual(participateStatus.code, AttendanceStatus.NOT_SET.code) ? View.VISIBLE : View.GONE);
        Context context = t1();
        fitParticipateStatus.setBackground(context.getDrawable(participateStatus == AttendanceStatus.ACCEPT ? R.drawable.bg_green_circle_white_boarder : R.drawable.bg_red_circle_white_boarder));
        fitParticipateStatus.setText(O0().getString(participateStatus == AttendanceStatus.ACCEPT ? R.string.bs_check : R.string.bs_close));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_sheet_event_participant_message;
    }

    @Override
    public final ViewBinding createBinding() {
        EventParticipantMessageBinding eventParticipantMessageBinding = EventParticipantMessageBinding.inflate(L0());
        binding = eventParticipantMessageBinding;
        return eventParticipantMessageBinding;
    }

    @Override
    public final void e1() {
        super.e1();
        // Clears the reference after super.e1 runs, so the sheet no longer holds the inflated
        // views.
        this.binding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
