/*
 * Holds the views and the three counts that PieChartBinder renders. The constructor also copies
 * the counts into values in first, second, third order, so the binder can build the slices and
 * find the index of the largest one.
 */
package app.pie.chart;

import android.widget.TextView;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.ArrayList;

public final class PieChartLabels {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView headerLabel;
    public final FontIconTextView infoIcon;
    /**
     * The order matches the slice and colour order. Duplicates are kept, so indexOf finds the
     * earliest equal count.
     */
    public final ArrayList<Integer> values;
    public final int firstCount;
    public final int thirdCount;
    public final int secondCount;

    /**
     * The views arrive typed as IranSansMediumTextView but are stored as plain TextView.
     */
    public PieChartLabels(
            IranSansMediumTextView firstLabel,
            IranSansMediumTextView secondLabel,
            IranSansMediumTextView thirdLabel,
            IranSansMediumTextView headerLabel,
            FontIconTextView infoIcon,
            int firstCount,
            int secondCount,
            int thirdCount) {

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.headerLabel = headerLabel;
        this.infoIcon = infoIcon;

        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;

        values = new ArrayList<>();
        values.add(firstCount);
        values.add(secondCount);
        values.add(thirdCount);
    }
}
