package unnamed;

import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.badesaba.R;

import java.util.ArrayList;

import app.obledex.db.ObledexDatabase;

/**
 * The answer to the delete confirmation of an installment card (the R8 dispatcher's kind 9, its
 * lines unchanged): removes the plan and its installments, drops the row and refreshes the overdue
 * tab. Cancelling keeps everything.
 */
public final class AghsatDeleteListener implements ConfirmDialog.DialogListener {
    public final AghsatAdapter adapter;

    public AghsatDeleteListener(AghsatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void behaviorDialogConfirmPressed(int type) {
        final AghsatAdapter aghsatAdapter = adapter;
        final int selectedPosition = aghsatAdapter.selectedPosition;
        final ArrayList items = aghsatAdapter.items;
        final int id = ((ObledexItem) items.get(selectedPosition)).id;
        // The parent row and its sub rows are both removed. They are selected by the
        // item's id, not by its list position.
        ObledexDatabase.getDatabase().execSQL("DELETE FROM Obledex WHERE id_obledex = '" + id + "'");
        ObledexDatabase.getDatabase().execSQL("DELETE FROM SubObledex WHERE id_obledex = '" + id + "'");
        // The same selected index is used both to drop the list entry and for the adapter
        // calls that follow, along with the new list size.
        items.remove(selectedPosition);
        aghsatAdapter.notifyItemRemoved(selectedPosition);
        aghsatAdapter.notifyItemRangeChanged(selectedPosition, items.size());
        final AghsatListFragment aghsatListFragment = (AghsatListFragment) aghsatAdapter.listener;
        // The empty state is re-evaluated against the fragment's own item list after the
        // removal.
        aghsatListFragment.showEmptyState(aghsatListFragment.items);
        if (aghsatListFragment.getActivity() instanceof AghsatActivityMarker) {
            // When the host is the installments activity, every MoavaghatFragment among
            // its fragments refreshes its list. An exception in one refresh is printed and
            // the loop moves on.
            for (Fragment fragment : ((MainAghsatActivity) (AghsatActivityMarker) aghsatListFragment.getActivity()).getSupportFragmentManager().getFragments()) {
                try {
                    if (fragment instanceof MoavaghatFragment) {
                        ((MoavaghatFragment) fragment).refreshList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        ((FloatingActionButton) aghsatListFragment.requireView().findViewById(R.id.add_obledex_fb)).animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromOutside) {
    }
}
