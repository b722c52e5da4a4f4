/*
 * Holds one charity row's binding and sends clicks on its parent layout to the adapter that built
 * it.
 */
package app.charity3;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.CharityListItemBinding;
import com.prilavel.payment.charity.ui.list.adapter.CharityListAdapter;

public final class CharityViewHolder extends RecyclerView.ViewHolder {
    public final CharityListItemBinding itemBinding;

    public CharityViewHolder(CharityListAdapter charityListAdapter, CharityListItemBinding charityListItemBinding) {
        super(charityListItemBinding.getRoot());
        this.itemBinding = charityListItemBinding;
        // The holder goes into the parent view's tag, so a click listener that is given only the
        // view can get back to this holder and its binding.
        charityListItemBinding.clParent.setTag(this);
        charityListItemBinding.clParent.setOnClickListener(charityListAdapter);
    }
}
