package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.aghsat.ui.activity.SubObledexActivity;

/**
 * A tap on an installment card: opens SubObledexActivity for the row's plan (the R8 click class's
 * kind 0, its lines unchanged).
 */
public final class AghsatItemClickListener implements View.OnClickListener {
    public final AghsatAdapter adapter;
    public final int position;

    public AghsatItemClickListener(AghsatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AghsatAdapter aghsatAdapter = adapter;
        AghsatCallbacks aghsatListener = aghsatAdapter.listener;
        // Only the item's id travels to SubObledexActivity, under the "ID" extra. An
        // out-of-range position throws IndexOutOfBoundsException.
        int obledexItemId = ((ObledexItem) aghsatAdapter.items.get(position)).id;
        // The adapter's listener must actually be an AghsatListFragment for this cast to
        // succeed.
        Fragment aghsatFragment = (AghsatListFragment) aghsatListener;
        Intent subObledexIntent = new Intent(aghsatFragment.getActivity(), SubObledexActivity.class);
        subObledexIntent.putExtra("ID", obledexItemId);
        aghsatFragment.startActivity(subObledexIntent);
    }
}
