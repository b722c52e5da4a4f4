/*
 * Turns a touch on a pie chart into a Highlight for the entry at the touched index in the chart's
 * single data set; the touch coordinates pass through unchanged, and the data set index is always
 * 0.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieHighlighter extends BaseHighlighter {
    public PieHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public final Highlight getHighlight(float x, float y, int touchIndex) {
        PieData pieData = (PieData) ((PieChart) chart).getData();
        PieDataSet dataSet = pieData.getDataSet();

        ChartEntry e = ((DataSet) dataSet).getEntryForIndex(touchIndex);

        return new Highlight(
                touchIndex,
                e.getValue(),
                x,
                y,
                0,
                ((BaseDataSet) dataSet).axisDependency);
    }
}
