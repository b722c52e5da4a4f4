/*
 * Base chart data set holding a label, styling defaults and two color lists read cyclically by
 * index. Each constructor starts both lists with one color, so lookups work until a caller
 * replaces them; the String constructor changes only the label from its DataSet default.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

public abstract class BaseDataSet implements u64 {
    public transient r1a renderer;
    public Typeface typeface;
    public String label = "DataSet";
    public final kja.a axisDependency = kja.a.LEFT;
    public boolean enabled = true;
    public ArrayList colors = null;
    public ArrayList altColors = null;
    public final vv4.b form = vv4.b.DEFAULT;
    public final float formSize = Float.NaN;
    public final float formLineWidth = Float.NaN;
    public boolean drawValues = true;
    public final boolean highlightEnabled = true;
    public final n75 valueFormatter = new n75();
    public float valueTextSize = 17.0f;
    public final boolean visible = true;

    public BaseDataSet() {
        this.colors = new ArrayList();
        this.altColors = new ArrayList();
        this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.altColors.add(Integer.valueOf(-16777216));
    }

    public BaseDataSet(String str) {
        this();
        this.label = str;
    }

    /**
     * The index wraps by list size: with three colors, index 4 reads entry 1. An empty list makes
     * the modulo throw ArithmeticException, and a negative index yields a negative position.
     */
    public final int getColor(int i) {
        ArrayList list = this.colors;
        return ((Integer) list.get(i % list.size())).intValue();
    }

    public final int getAltColor(int i) {
        ArrayList list = this.altColors;
        return ((Integer) list.get(i % list.size())).intValue();
    }
}
