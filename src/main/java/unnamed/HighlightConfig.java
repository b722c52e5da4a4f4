/*
 * Exposes the chart data together with the highlight distance and visible-count limits.
 */
package unnamed;

public interface HighlightConfig
{

	float getMaxHighlightDistance();

	ChartDataModel getData();

	int getMaxVisibleCount();

}
