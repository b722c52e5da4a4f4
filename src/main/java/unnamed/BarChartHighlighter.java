/*
 * MPAndroidChart highlighter for bar charts. It refines the base highlight for stacked bars so the
 * touch selects the single stack segment under the finger. The touch point is turned into chart
 * values. The segment whose range holds the touched y value is found, and the highlight is rebuilt
 * at that segment's top in pixels. Distance is measured on x alone.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public class BarChartHighlighter extends ChartTouchHighlighter {

    @Override
    public final BarChartData getChartData() {
        BarDataHolder chart = (BarDataHolder) mChart;
        return chart.getBarData();
    }

    @Override
    public ChartHighlight getHighlight(float x, float y) {
        ChartHighlight barHighlight = super.getHighlight(x, y);
        // No base highlight means nothing was hit. Null is passed on.
        if (barHighlight == null) {
            return null;
        }

        PointD pos = ((TransformerProvider) mChart).getTransformer(RadarXAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        BarDataHolder barChart = (BarDataHolder) mChart;
        BarChartData barData = barChart.getBarData();
        BarSeries dataSet = (BarSeries) barData.getDataSetByIndex(barHighlight.dataSetIndex);
        if (!dataSet.isStacked()) {
            // pos is only needed for stacked sets, so it is recycled here before the early return.
            PointD.recycle(pos);
            return barHighlight;
        }

        float valueY = (float) pos.pointY;
        BarEntry entry = (BarEntry) dataSet.getEntryForXValue((float) pos.pointX, valueY, DataSeries.Rounding.CLOSEST);
        if (entry == null) {
            return null;
        }
        // An entry whose z is null is treated as unstacked, so the base highlight is kept.
        if (entry.z == null) {
            return barHighlight;
        }

        FloatPair[] ranges = entry.A;
        int stackIndex = 0;
        if (ranges.length > 0) {
            int rangeIndex = 0;
            if (ranges.length != 0) {
                rangeIndex = 0;
                boolean found = false;
                search: for (FloatPair range : ranges) {
                    // A range matches when it holds valueY, exclusive of its lower bound and
                    // inclusive of its upper. Example: with ranges (0,3) and (3,7), valueY 5 picks
                    // index 1. Exactly 3 picks index 0.
                    if (valueY > range.horizontal && valueY <= range.vertical) {
                        found = true;
                        break search;
                    }
                    rangeIndex++;
                }
                if (!found) {
                    // Falls back to the top range when the value lies above it, else to the first one
                    rangeIndex = Math.max(ranges.length - 1, 0);
                    FloatPair lastRange = ranges[rangeIndex];
                    // Example: with top 7, valueY 9 keeps the last index, while -2 falls back to
                    // index 0.
                    if (!(valueY > lastRange.vertical)) {
                        rangeIndex = 0;
                    }
                }
            }
            stackIndex = rangeIndex;
        } else {
            // A stacked entry with no ranges gives no highlight.
            return null;
        }

        BarDataHolder barChart2 = (BarDataHolder) mChart;
        // Keeps the base highlight's x and uses the top of the chosen segment as y, mapped through
        // the data set's own axis.
        PointD stackPos = ((TransformerProvider) barChart2).getTransformer(dataSet.axisDependency)
                .getPixelForValues(barHighlight.x, ranges[stackIndex].vertical);
        ChartHighlight result = new ChartHighlight(entry.y, entry.i, (float) stackPos.pointX, (float) stackPos.pointY, barHighlight.dataSetIndex, stackIndex, barHighlight.axis);
        PointD.recycle(stackPos);
        return result;
    }

    public BarChartHighlighter(BarDataHolder chart) {
        super(chart);
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Only horizontal distance counts, so a tap anywhere in a bar's column is as close as a
        // tap on the bar itself.
        return Math.abs(x1 - x2);
    }
}
