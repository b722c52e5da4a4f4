/*
 * Shows a list of PackagePeriod names in a RecyclerView and turns a tap on a row into a package
 * filter. Rows are inflated from package_period_item_list and bound by setting name_tv to the
 * item's name, and each holder listens for clicks on its own view. A click reads the period from
 * the listener fragment's packages list and asks that fragment's periodPresenter to filter by it.
 * If filtering throws, the presenter's message layout is shown; the dialog is closed in both
 * cases.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class PeriodAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list whose elements are cast to PackagePeriod on bind; a null list gives zero rows in
     * getItemCount.
     */
    public final List items;
    public final OnPeriodClickListener listener;

    public PeriodAdapter(Context context, List<PackagePeriod> offers,
                         OnPeriodClickListener listener) {
        this.context = context;
        this.items = offers;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View           view = inflater.inflate(R.layout.package_period_item_list, parent, false);
        return new PeriodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder viewHolder = (PeriodViewHolder) holder;
        PackagePeriod  item = (PackagePeriod) items.get(position);
        viewHolder.nameText.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class PeriodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;

        public PeriodViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.name_tv);

            view.setOnClickListener(this);
            // The holder is stored as the view's tag so onClick can fetch it back from the clicked
            // view.
            view.setTag(this);
        }

        @Override
        public void onClick(View view) {
            PeriodViewHolder viewHolder = (PeriodViewHolder) view.getTag();
            // The int from d() indexes fragment.packages, not items, so both lists must hold the
            // same entries in the same order.
            int itemPosition = viewHolder.d();

            // The listener must be a PackagePeriodListFragment, or this cast throws.
            PackagePeriodListFragment fragment = (PackagePeriodListFragment) listener;

            PackagePeriod periodItem = (PackagePeriod) fragment.packages.get(itemPosition);
            InternetPackageListFragment periodPresenter = (InternetPackageListFragment) fragment.periodPresenter;
            try {
                periodPresenter.filterByOperator(periodItem);
            } catch (Exception e) {
                periodPresenter.binding.messageLayout.container.setVisibility(View.VISIBLE);
                periodPresenter.binding.messageLayout.messageText.setText(periodPresenter.viewModel.message);
            }

            // Runs after both success and a caught failure, so the dialog closes either way.
            fragment.closeDialog();
        }
    }
}
