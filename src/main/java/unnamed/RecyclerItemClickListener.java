/*
 * Turns a click on a participant row into an action for the adapter's mapper. The listener keeps
 * its adapter, holder and kind. On click it fetches the row's BillData through the adapter's v,
 * using the holder's b() value, and wraps it in an EditAction for kind 0 or a MoreAction for any
 * other kind. The wrapped action goes to the mapper's d. Nothing is sent when the item is null or
 * the adapter's mapper is null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 gives edit, and every other value, including negatives, gives more.
     */
    public final int kind;
    public final ParticipantListAdapter adapter;
    public final ParticipantListAdapter.ParticipantViewHolder viewHolder;

    public RecyclerItemClickListener(ParticipantListAdapter participantListAdapter, ParticipantListAdapter.ParticipantViewHolder holder, int i) {
        this.kind = i;
        this.adapter = participantListAdapter;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final RecyclerView.ViewHolder viewHolder = this.viewHolder;
        final ParticipantListAdapter listAdapter = this.adapter;
        switch (i) {
            case 0:
                int i2 = ParticipantListAdapter.ParticipantViewHolder.Q;
                // Read when the click happens, not stored when the listener was created.
                final int i3 = viewHolder.b();
                final androidx.recyclerview.widget.DiffUtil.ItemCallback fVar = ParticipantListAdapter.B;
                BillData billData = (BillData) listAdapter.v(i3);
                if (billData != null) {
                    Mapper mapper = listAdapter.A;
                    if (mapper != null) {
                        mapper.d(new ParticipantListAdapter.ParticipantAction.EditAction(billData));
                        return;
                    }
                    return;
                }
                return;
            default:
                int i4 = ParticipantListAdapter.ParticipantViewHolder.Q;
                final int i5 = viewHolder.b();
                final androidx.recyclerview.widget.DiffUtil.ItemCallback fVar2 = ParticipantListAdapter.B;
                BillData billData2 = (BillData) listAdapter.v(i5);
                if (billData2 != null) {
                    Mapper mapper2 = listAdapter.A;
                    if (mapper2 != null) {
                        mapper2.d(new ParticipantListAdapter.ParticipantAction.MoreAction(billData2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
