package unnamed;

import android.content.Intent;
import android.view.View;

import com.prilavel.aghsat.ui.activity.PayObledexActivity;

import java.util.List;

/**
 * A tap on an overdue installment: opens PayObledexActivity for it (the R8 click class's kind 5,
 * its lines unchanged).
 */
public final class MoavaghatItemClickListener implements View.OnClickListener {
    public final MoavaghatAdapter adapter;
    public final int position;

    public MoavaghatItemClickListener(MoavaghatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MoavaghatAdapter moavaghatAdapter = adapter;
        Object itemClickListener = moavaghatAdapter.listener;
        List<MoavaghatItem> moavaghatItems = moavaghatAdapter.items;
        int obledexId = moavaghatItems.get(position).obledexId;
        int subObledexId = moavaghatItems.get(position).subObledexId;
        MoavaghatFragment moavaghatFragment = (MoavaghatFragment) itemClickListener;
        // Fails with NullPointerException here if the adapter's listener is null.
        moavaghatFragment.getClass();
        Intent intent = new Intent(moavaghatFragment.getActivity(), PayObledexActivity.class);
        intent.putExtra("id_obledex", obledexId);
        intent.putExtra("id_subghest", subObledexId);
        moavaghatFragment.startActivity(intent);
    }
}
