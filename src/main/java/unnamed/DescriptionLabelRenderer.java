/*
 * Chart description label with a text size of 8 dp converted to pixels, the default text
 * "Description Label" and right alignment.
 */
package unnamed;

import android.graphics.Paint;

public class DescriptionLabelRenderer extends ChartComponentBase {
    public DescriptionLabelRenderer() {
        this.textSize = DrawUtils.dpToPx(8.0f);
    }

    public String description = "Description Label";
    public final Paint.Align alignment = Paint.Align.RIGHT;
}
