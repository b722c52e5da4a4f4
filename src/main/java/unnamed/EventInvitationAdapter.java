/*
 * List adapter that shows event participants as ScheduleItem rows, using EventDiffCallback to
 * compare items. Each bind sets a display name with fallbacks, a secondary line, a status badge,
 * an avatar that is either an initial on a colour picked from the phone hash or a placeholder
 * icon, and a message icon. showHostName controls the phone line, the message icon and whether
 * clicks reach clickListener. Clicks on the row or on the message icon go to handleClick, which
 * reads the item from y.f at position b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventInvitationAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * When false, phone numbers, the message icon and message clicks are all suppressed; the host
     * label is not affected.
     */
    public final boolean showHostName;
    public final Mapper clickListener;

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public final ItemEventParticipantsBinding binding;

        public EventViewHolder(ItemEventParticipantsBinding itemEventParticipantsBinding) {
            super(itemEventParticipantsBinding.rootView);
            itemEventParticipantsBinding.getClass();
            View root = itemEventParticipantsBinding.rootView;
            this.binding = itemEventParticipantsBinding;
            // The row and the message icon both use ClickHandler3, with 0 and 1 as the second
            // argument.
            root.setOnClickListener(new ClickHandler3(this, 0));
            itemEventParticipantsBinding.showMessageIcon.setOnClickListener(new ClickHandler3(this, 1));
        }

        public final void handleClick() {
            // Does nothing when b() returns -1.
            if (b() != -1) {
                EventInvitationAdapter adapter = EventInvitationAdapter.this;
                String message = ((ScheduleItem) adapter.y.f.get(b())).message;
                // Same rule as the message icon's visibility in the bind method, so a click
                // reaches clickListener only for rows where that icon is shown.
                if (message != null && message.length() != 0 && adapter.showHostName) {
                    Mapper mapper = adapter.clickListener;
                    Object item = adapter.y.f.get(b());
                    item.getClass();
                    mapper.invoke(item);
                }
            }
        }
    }

    public EventInvitationAdapter(boolean z, Mapper mapper, int i4, DefaultConstructorMarker marker) {
        // Bit 0 of i4 selects the default: with i4 = 1, z is ignored and false is used; marker is
        // unused.
        this((i4 & 1) != 0 ? false : z, mapper);
    }

    public EventInvitationAdapter(boolean z, Mapper mapper) {
        super(new EventDiffCallback());
        // getClass throws NullPointerException when the mapper is null.
        mapper.getClass();
        this.showHostName = z;
        this.clickListener = mapper;
    }

    public static final class EventDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ScheduleItem scheduleItem = (ScheduleItem) obj;
            return scheduleItem.equals((ScheduleItem) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ScheduleItem scheduleItem = (ScheduleItem) obj;
            ScheduleItem scheduleItem2 = (ScheduleItem) obj2;
            return Intrinsics.areEqual(scheduleItem.phoneNumber, scheduleItem2.phoneNumber);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i4) {
        EventViewHolder eventViewHolder = (EventViewHolder) xVar;
        Object v = getItem(i4);
        v.getClass();
        ScheduleItem scheduleItem = (ScheduleItem) v;
        Context context = eventViewHolder.binding.rootView.getContext();
        context.getClass();
        String str = scheduleItem.name;
        // A null or blank name becomes null here so the fallback below applies.
        String str2 = (str == null || StringUtils2.isBlank(str)) ? null : str;
        if (str2 == null) {
            // A host without a name is labelled as the event host; any other unnamed row gets the
            // without-name text.
            if (scheduleItem.isHost) {
                str2 = context.getString(R.string.eventHost);
            } else {
                str2 = context.getString(R.string.withoutName);
            }
            str2.getClass();
        }
        eventViewHolder.binding.contactName.setText(str2);
        IranSansRegularTextView iranSansRegularTextView = eventViewHolder.binding.contactPhoneNumber;
        // A named host shows the host label on the secondary line, because the name line already
        // holds the name; an unnamed host goes on to the phone branch.
        if (scheduleItem.isHost && str != null && !StringUtils2.isBlank(str)) {
            iranSansRegularTextView.setText(context.getString(R.string.eventHost));
            iranSansRegularTextView.setVisibility(0);
        } else if (this.showHostName && scheduleItem.phoneNumber != null && !StringUtils2.isBlank(scheduleItem.phoneNumber)) {
            iranSansRegularTextView.setText(scheduleItem.phoneNumber);
            iranSansRegularTextView.setVisibility(0);
        } else {
            iranSansRegularTextView.getClass();
            // 8 is GONE, 0 is VISIBLE and 4 is INVISIBLE; every branch sets visibility explicitly
            // so a recycled holder keeps nothing from its last row.
            iranSansRegularTextView.setVisibility(8);
        }
        FontIconTextView fontIconTextView = eventViewHolder.binding.participantStatus;
        switch (scheduleItem.status) {
            case ACCEPT:
                fontIconTextView.setVisibility(0);
                fontIconTextView.setBackground(DrawableLoader.getDrawable(context, R.drawable.bg_green_circle_white_boarder));
                fontIconTextView.setText(R.string.bs_check);
                break;
            case REJECT:
                fontIconTextView.setVisibility(0);
                fontIconTextView.setBackground(DrawableLoader.getDrawable(context, R.drawable.bg_red_circle_white_boarder));
                fontIconTextView.setText(R.string.bs_close);
                break;
            case NOT_SET:
                fontIconTextView.setVisibility(8);
                break;
            default:
                // Any other status goes to ThrowHelper.throwUnsupported, and the return skips the
                // rest of the binding.
                ThrowHelper.throwUnsupported();
                return;
        }
        IranSansMediumTextView iranSansMediumTextView = eventViewHolder.binding.contactPreview;
        View view = eventViewHolder.binding.contactPreviewIcon;
        // A real name gives a coloured initial; otherwise the initial becomes INVISIBLE and the
        // placeholder icon is shown.
        if (str != null && !StringUtils2.isBlank(str)) {
            iranSansMediumTextView.setVisibility(0);
            view.getClass();
            view.setVisibility(8);
            Drawable background = iranSansMediumTextView.getBackground();
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
            // The colour and the initial are both set only when the background is a
            // GradientDrawable.
            if (gradientDrawable != null) {
                ColorPalette colorPalette = ColorPalette.INSTANCE;
                String str3 = scheduleItem.phoneNumber;
                int hashCode;
                if (str3 == null) {
                    hashCode = 0;
                } else {
                    hashCode = str3.hashCode();
                }
                colorPalette.getClass();
                // Index is abs(hash) % size: a hash of -7 with five colours picks index 2, and a
                // null phone (hash 0) picks index 0, so the same number always gets the same
                // colour.
                gradientDrawable.setColor(Color.parseColor((String) ColorPalette.COLORS.get(Math.abs(hashCode) % ColorPalette.COLORS.size())));
                iranSansMediumTextView.setBackground(gradientDrawable);
                Character ch;
                if (str.length() == 0) {
                    ch = null;
                } else {
                    ch = Character.valueOf(str.charAt(0));
                }
                String ch2 = null;
                if (ch != null) {
                    ch2 = ch.toString();
                }
                // The initial is the first character of the name, or an empty string when there is
                // none.
                if (ch2 == null) {
                    ch2 = "";
                }
                iranSansMediumTextView.setText(ch2);
            }
        } else {
            iranSansMediumTextView.setVisibility(4);
            view.getClass();
            view.setVisibility(0);
        }
        View view2 = eventViewHolder.binding.showMessageIcon;
        String message = scheduleItem.message;
        int i6;
        // The icon is shown only when showHostName is true and the message is not empty.
        if (this.showHostName && message != null && !message.isEmpty()) {
            i6 = 0;
        } else {
            i6 = 8;
        }
        view2.setVisibility(i6);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i4) {
        viewGroup.getClass();
        // Each new holder gets a freshly inflated binding; getClass on viewGroup throws
        // NullPointerException when it is null.
        ItemEventParticipantsBinding inflate = ItemEventParticipantsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new EventViewHolder(inflate);
    }
}
