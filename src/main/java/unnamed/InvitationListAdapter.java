/*
 * RecyclerView adapter that shows invitations, one row per CoroutineScope2 item, with the item's
 * name, a status view whose visibility depends on the answer status, and a click listener that
 * carries the item. Items start as an empty list. c reports the list's size, n inflates an
 * InvitationItemBinding wrapped in an InvitationViewHolder, and m fills a holder for one position.
 * Row backgrounds alternate by position parity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public final class InvitationListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Mapper listener;
    /**
     * Public and not final, so the list can be reassigned from outside; c and m read whichever
     * list is current.
     */
    public List<CoroutineScope2> items;

    public InvitationListAdapter(Context context, Mapper listener) {
        super();
        context.getClass();
        listener.getClass();
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InvitationViewHolder holder = (InvitationViewHolder) viewHolder;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.items.get(i);
        InvitationItemBinding binding = holder.binding;
        binding.nameView.setText(coroutineScope2.name);
        View tvInviteReqStatus = binding.statusView;
        tvInviteReqStatus.getClass();
        // ACCEPT and REJECT share one visibility value and NOT_SET gets another. Any other status
        // reaches ThrowHelper.throwUnsupported, and the method returns before the click listener
        // and background are set.
        switch (coroutineScope2.status) {
            case ACCEPT:
            case REJECT:
                tvInviteReqStatus.setVisibility(8);
                break;
            case NOT_SET:
                tvInviteReqStatus.setVisibility(0);
                break;
            default:
                ThrowHelper.throwUnsupported();
                return;
        }
        // The listener captures this adapter and the item bound now, so a recycled row gets a
        // fresh listener for its new item on every bind.
        holder.itemView.setOnClickListener(view -> {
            // The listener receives the wrapped invitation, not the list item itself.
            this.listener.map(coroutineScope2.invitation);
        });
        // Odd positions (1, 3, ...) get list_child_selector and even positions (0, 2, ...) get
        // bg_rounded_gray_fill.
        boolean z = i % 2 == 1;
        View linearLayout = binding.itemLayout;
        if (z) {
            linearLayout.setBackgroundResource(R.drawable.list_child_selector);
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_rounded_gray_fill);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        InvitationItemBinding binding = InvitationItemBinding.inflate(layoutInflaterFrom, viewGroup);
        return new InvitationViewHolder(binding);
    }

    public static class InvitationViewHolder extends RecyclerView.ViewHolder {
        public final InvitationItemBinding binding;

        public InvitationViewHolder(InvitationItemBinding binding) {
            super(binding.root);
            binding.getClass();
            this.binding = binding;
        }
    }
}
