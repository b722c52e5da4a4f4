/*
 * Chart data container whose constructors pass data sets, as varargs or as a list, straight to
 * BaseChartData.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class ChartEntrySet extends BaseChartData {

    public ChartEntrySet(ChartDataSet... dataSets) {
        super(dataSets);
    }

    public ChartEntrySet(List<ChartDataSet> dataSets) {
        super((List) dataSets);
    }

    public ChartEntrySet() {}

    @Override
    public final Entry getEntryForHighlight(ChartHighlight highlight) {
        getDataSetByIndex(highlight.dataSetIndex).getClass();
        throw new ClassCastException();
    }
}
