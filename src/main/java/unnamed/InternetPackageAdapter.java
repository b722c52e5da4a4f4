/*
 * Feeds a RecyclerView with one header row of two buttons, followed by one row per internet
 * package held in items. onCreateViewHolder and onBindViewHolder branch on getItemViewType, which
 * makes position 0 the header and every later position a package row, so package rows read items
 * at position minus one. The header's look depends on simType and on the mutable periodText and
 * periodSelected fields, which are read only at bind time. Clicks go back through the holders: the
 * period button builds a PeriodSelectDialog from the hosting InternetPackageFragment, and a
 * package row hands the tapped package to that fragment's onClickedPackage.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class InternetPackageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final PackageClickListener packageListener;
    public final PeriodClickListener periodListener;
    public final String firstLabel;
    /**
     * Read only when the header is bound, so a new value shows only after position 0 is bound
     * again.
     */
    public String periodText;
    public final String simType;
    /**
     * Sets the selected state of the period button and the tint of its arrow on the next header
     * bind.
     */
    public boolean periodSelected;
    /**
     * The constructor does not set this. While it is null getItemCount returns 0, so not even the
     * header row appears. Package i sits at adapter position i + 1.
     */
    public ArrayList items;

    public InternetPackageAdapter(Context context, String firstLabel, String simType,
                                  PackageClickListener packageListener, PeriodClickListener periodListener,
                                  String periodText, boolean periodSelected) {
        this.context = context;
        this.firstLabel = firstLabel;
        this.simType = simType;
        this.packageListener = packageListener;
        this.periodListener = periodListener;
        this.periodText = periodText;
        this.periodSelected = periodSelected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the header; every other type inflates a package row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.internet_package_top_buttons, parent, false);
            return new TopButtonsHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_internet, parent, false);
            return new PackageHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                TopButtonsHolder topButtonsHolder = (TopButtonsHolder) holder;

                // The same three-way choice recurs for each header resource: "irancell" picks the
                // mtn resources, an empty simType the mci ones, and any other value the rightel
                // ones. A null simType throws here.
                topButtonsHolder.periodButtonLayout.setBackground(context.getResources().getDrawable(simType.equals("irancell") ? R.drawable.mtn_rounded_btn_selector : simType.equals("") ? R.drawable.mci_rounded_btn_selector : R.drawable.rightel_rounded_btn_selector));
                topButtonsHolder.periodButtonText.setTextColor(context.getResources().getColorStateList(simType.equals("irancell") ? R.color.mtn_tab_color_selector : simType.equals("") ? R.color.mci_tab_color_selector : R.color.rightel_tab_color_selector));
                topButtonsHolder.periodButtonLayout.setSelected(periodSelected);
                topButtonsHolder.periodButtonText.setText(periodText);

                topButtonsHolder.simTypeLayout.setBackground(context.getResources().getDrawable(simType.equals("irancell") ? R.drawable.mtn_rounded_btn_selector : simType.equals("") ? R.drawable.mci_rounded_btn_selector : R.drawable.rightel_rounded_btn_selector));
                topButtonsHolder.simTypeText.setTextColor(context.getResources().getColorStateList(simType.equals("irancell") ? R.color.mtn_tab_color_selector : simType.equals("") ? R.color.mci_tab_color_selector : R.color.rightel_tab_color_selector));
                topButtonsHolder.simTypeText.setText(firstLabel);
                // The sim type button is always shown as selected, whatever periodSelected holds.
                topButtonsHolder.simTypeLayout.setSelected(true);
                // The arrow takes the operator color only while a period is selected, and a
                // neutral grey otherwise.
                if (periodSelected)
                    topButtonsHolder.periodArrow.setColorFilter(context.getResources().getColor(
                            simType.equals("irancell") ? R.color.irancell_color : simType.equals("") ? R.color.mci_color : R.color.rightel_color));
                else
                    topButtonsHolder.periodArrow.setColorFilter(context.getResources().getColor(R.color.warm_grey_two));
                break;
            case 1:
                PackageHolder packageHolder = (PackageHolder) holder;
                // Position 0 is the header, so position 1 maps to the first package.
                InternetPackage item = (InternetPackage) items.get(position - 1);
                packageHolder.descriptionText.setText(item.getDescription());
                // The count is printed with US digit grouping and a trailing space; for example
                // 1500 becomes "1,500 ".
                packageHolder.priceText.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getCount()) + " ");
                packageHolder.durationText.setText(item.getDuration());

                String bulkPrice;
                // getPrice is parsed as a number only for this zero test, so a non-numeric price
                // throws NumberFormatException and a null one throws NullPointerException. A zero
                // price shows the suffix alone. Otherwise a price of "5000" with suffix "X" gives
                // "5000 X", or just "5000" when the suffix is null.
                if(Double.parseDouble(item.getPrice()) == 0){
                    bulkPrice = item.getPriceSuffix();
                }else{
                    bulkPrice = (item.getPriceSuffix() != null)
                            ?item.getPrice() + " " + item.getPriceSuffix()
                            : String.valueOf(item.getPrice());
                }
                packageHolder.bulkText.setText(bulkPrice);

                // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or
                // not the badge shows.
                if (item.isNewSim())
                    packageHolder.newSimCardView.setVisibility(View.VISIBLE);
                else
                    packageHolder.newSimCardView.setVisibility(View.INVISIBLE);

                // Only these three values recolor the card. Any other value leaves whatever color
                // a recycled card had from an earlier item, and a null sim type throws.
                switch (item.getSimType()) {
                    case "hamrahe-avval":
                        packageHolder.durationCard.setCardBackgroundColor(context.getResources().getColor(R.color.mci_color));
                        break;
                    case "irancell":
                        packageHolder.durationCard.setCardBackgroundColor(context.getResources().getColor(R.color.irancell_color));
                        break;
                    case "rightel":
                        packageHolder.durationCard.setCardBackgroundColor(context.getResources().getColor(R.color.rightel_color));
                        break;
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // The extra one is the header row.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class TopButtonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View periodButtonLayout;
        public final View simTypeLayout;
        public final TextView periodButtonText;
        public final TextView simTypeText;
        public final ImageView periodArrow;

        public TopButtonsHolder(View itemView) {
            super(itemView);
            periodButtonLayout = itemView.findViewById(R.id.llSelectPackPeriod);
            simTypeLayout = itemView.findViewById(R.id.llSimType);
            periodButtonText = itemView.findViewById(R.id.btnSelectPackPeriod);
            simTypeText = itemView.findViewById(R.id.btnSelectSimType);
            periodArrow = itemView.findViewById(R.id.imgSelectPeriodArrow);


            // Both buttons report to onClick, which acts only on the period button's id.
            periodButtonLayout.setOnClickListener(this);
            simTypeLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.llSelectPackPeriod) {
                // Opens the period picker for the hosting screen
                InternetPackageFragment fragment = (InternetPackageFragment) periodListener;
                // The cast above requires the period listener to be the InternetPackageFragment
                // itself; any other implementation throws ClassCastException.
                PeriodData periodData = fragment.viewModel.periodData;
                PeriodSelectDialog dialog = new PeriodSelectDialog();
                // The fragment receives the dialog's callbacks, and the periods come from its view
                // model.
                dialog.listener = fragment;
                dialog.periods = periodData;
                dialog.G1(fragment.N0(), null);
            }
        }

    }

    public class PackageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView durationText;
        public final TextView bulkText;
        public final TextView priceText;
        public final TextView descriptionText;
        public final CardView durationCard;
        public final CardView newSimCardView;

        public PackageHolder(View view) {
            super(view);
            durationText = view.findViewById(R.id.selectedInternetPackageDurationTv);
            bulkText = view.findViewById(R.id.selectedInternetPackageBulkTv);
            priceText = view.findViewById(R.id.selectedInternetPackagePriceTv);
            descriptionText = view.findViewById(R.id.selectedInternetPackageDescriptionTv);
            newSimCardView = view.findViewById(R.id.cvNewSimCard);
            durationCard = view.findViewById(R.id.selectedInternetPackageDurationCv);
            // Tagging the row view with its holder lets onClick recover the holder from the
            // clicked view.
            view.setOnClickListener(this);
            view.setTag(this);
        }

        @Override
        public final void onClick(View view) {
            // The value stored as position is reduced by one to skip the header. The package is
            // taken from fragment.packages rather than items, so both lists must hold the same
            // order.
            int position = ((PackageHolder) view.getTag()).d();
            // As with the period button, packageListener must be the InternetPackageFragment.
            InternetPackageFragment fragment = (InternetPackageFragment) packageListener;
            fragment.onClickedPackage((InternetPackage) fragment.packages.get(position - 1));
        }
    }
}
