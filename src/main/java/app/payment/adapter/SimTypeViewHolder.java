/*
 * Holds one row of SimTypeListAdapter's list, reusing the same title view id as the period rows.
 * It forwards a tap on the row to the adapter's listener together with the row's current position.
 */
package app.payment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.internetpacks.adapter.SimTypeListAdapter;

public final class SimTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final SimTypeListAdapter adapter;
   public final TextView textView;

   public SimTypeViewHolder(SimTypeListAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // Looks up the same view id as PackagePeriodViewHolder, so both row layouts must define it.
      this.textView = (TextView)itemView.findViewById(R.id.textView_title_periodDuration);
      itemView.setOnClickListener(this);
      itemView.setTag(this);
   }

   public final void onClick(View view) {
      // The tag was set to this holder in the constructor, which is what makes this cast hold.
      SimTypeViewHolder holder = (SimTypeViewHolder)view.getTag();
      int position = holder.getLayoutPosition();
      SimTypeListAdapter listAdapter = this.adapter;
      SimTypeListAdapter.getListener(listAdapter).onSelectPackageClicked(position);
   }
}
