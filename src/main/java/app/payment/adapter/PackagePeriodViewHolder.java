/*
 * Holds one row of PackagePeriodListAdapter's list, with its title text view. It turns a tap on
 * the row into a call to the adapter's listener that passes the row's current position.
 */
package app.payment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.internetpacks.adapter.PackagePeriodListAdapter;

public final class PackagePeriodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final PackagePeriodListAdapter adapter;
   public final TextView textView;

   public PackagePeriodViewHolder(PackagePeriodListAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.textView = (TextView)itemView.findViewById(R.id.textView_title_periodDuration);
      itemView.setOnClickListener(this);
      // Tagging the item view with its holder lets onClick get the holder back from the clicked
      // view.
      itemView.setTag(this);
   }

   public final void onClick(View view) {
      PackagePeriodViewHolder holder = (PackagePeriodViewHolder)view.getTag();
      // The layout position reflects where the row is drawn now, so a row that has moved reports
      // its new index.
      int position = holder.getLayoutPosition();
      PackagePeriodListAdapter listAdapter = this.adapter;
      PackagePeriodListAdapter.getListener(listAdapter).onSelectPackageClicked(position);
   }
}
