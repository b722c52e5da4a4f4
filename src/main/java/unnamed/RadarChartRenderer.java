/*
 * Computes evenly spaced label values for the value axis held in b_3 and draws axis labels outward
 * from the chart centre. b fills that axis's l, m, n, x, w and y fields from a min/max range. d
 * reads the same kind of fields from the axis in h to place each label, using the chart's centre,
 * factor and rotation angle. g sets the shared paint g from an enabled limit line taken from h.s.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.ArrayList;

public class RadarChartRenderer extends lja {
    public final gd7 chart;
    public final Path path = new Path();

    @Override
    public final void b(float min, float max) {
        s00 axisBase = this.b_3;
        int labelCount = axisBase.o;
        double interval = Math.abs(max - min);
        // A zero label count, or a range that is empty or infinite, leaves the axis with no
        // entries (l empty, m zero) rather than dividing by zero.
        if (labelCount == 0 || interval <= 0.0d || Double.isInfinite(interval)) {
            axisBase.l = new float[0];
            axisBase.m = 0;
            return;
        }
        // The raw step is the range split into labelCount parts. It, and a power of ten taken from
        // its truncated log10, both pass through e1a.g. When the step is more than five times that
        // power, it is replaced by floor(power * 10).
        double labelCount2 = interval / labelCount;
        double interval2 = e1a.g(labelCount2);
        double interval3 = e1a.g(Math.pow(10.0d, (double) ((int) Math.log10(interval2))));
        if (((int) (interval2 / interval3)) > 5) {
            interval2 = Math.floor(interval3 * 10.0d);
        }
        double last = 0.0d;
        // first is the smallest multiple of the step that is not below min. For example, min -7
        // with step 5 gives ceil(-1.4) * 5 = -5. A zero step gives 0.
        double first = interval2 == 0.0d ? 0.0d : Math.ceil(min / interval2) * interval2;
        if (interval2 != 0.0d) {
            last = e1a.f(Math.floor(((double) max) / interval2) * interval2);
        }
        int heelCount = 0;
        if (interval2 != 0.0d) {
            // Counts the multiples of the step from first up to last. With step 0 the count stays
            // 0, and the axis still gets one entry.
            for (double value = first; value <= last; value += interval2) {
                heelCount++;
            }
        }
        int labelCount3 = heelCount + 1;
        axisBase.m = labelCount3;
        // l is only grown, never shrunk, so it can keep older values past index m - 1. Readers
        // must stop at m.
        if (axisBase.l.length < labelCount3) {
            axisBase.l = new float[labelCount3];
        }
        for (int index = 0; index < labelCount3; index++) {
            // In Java, -0.0 == 0.0 is true, so this rewrites a negative zero to positive zero
            // before it is stored.
            if (first == 0.0d) {
                first = 0.0d;
            }
            axisBase.l[index] = (float) first;
            first += interval2;
        }
        // n is the number of decimals the step needs. A step of 0.25 gives ceil(0.60) = 1, and any
        // step of 1 or more gives 0.
        if (interval2 < 1.0d) {
            axisBase.n = (int) Math.ceil(-Math.log10(interval2));
        } else {
            axisBase.n = 0;
        }
        // x and w are the entries at index 0 and at index heelCount, and y is the absolute
        // distance between them.
        float[] entries = axisBase.l;
        axisBase.x = entries[0];
        axisBase.w = entries[heelCount];
        axisBase.y = Math.abs(entries[heelCount] - entries[0]);
    }

    @Override
    public final void g(Canvas canvas) {
        ArrayList limitLines = this.h.s;
        if (limitLines == null) {
            return;
        }
        gd7 radarChart = this.chart;
        radarChart.getSliceAngle();
        radarChart.getFactor();
        n75 centerOffsets = radarChart.getCenterOffsets();
        n75 point = n75.b(0.0f, 0.0f);
        // Only a limit line whose a_4 flag is set is used; its i and h fields set the paint's
        // colour and stroke width.
        for (int index = 0; index < limitLines.size(); index++) {
            zw4 limitLine = (zw4) limitLines.get(index);
            if (limitLine.a_4) {
                this.g.setColor(limitLine.i);
                this.g.setPathEffect(null);
                this.g.setStrokeWidth(limitLine.h);
                radarChart.getYChartMin();
                this.path.reset();
                ((id7) radarChart.getData()).f().getClass();
                lb4.p();
                return;
            }
        }
        n75.c(centerOffsets);
        n75.c(point);
    }

    @Override
    public final void d(Canvas canvas) {
        kja radarXAxis = this.h;
        if (radarXAxis.a_4 && radarXAxis.r) {
            Typeface typeface = radarXAxis.d_3;
            Paint paint = this.e;
            paint.setTypeface(typeface);
            paint.setTextSize(radarXAxis.e_2);
            paint.setColor(radarXAxis.f);
            gd7 radarChart = this.chart;
            n75 centerOffsets = radarChart.getCenterOffsets();
            n75 point = n75.b(0.0f, 0.0f);
            float factor = radarChart.getFactor();
            // The first entry is drawn only when z is set, and the last only when A is set. With
            // both flags false, entries 1 to m - 2 are drawn.
            int index = !radarXAxis.z ? 1 : 0;
            int count = radarXAxis.m;
            if (!radarXAxis.A) {
                count--;
            }
            while (index < count) {
                // The distance from the centre is the label value minus the axis minimum x, scaled
                // by the chart factor. e1a.e receives the centre, that distance, the rotation
                // angle and the reusable point, whose b and c then place the text 10 pixels to the
                // right.
                e1a.e(centerOffsets, (radarXAxis.l[index] - radarXAxis.x) * factor, radarChart.getRotationAngle(), point);
                canvas.drawText(radarXAxis.c(index), point.b + 10.0f, point.c, paint);
                index++;
            }
            n75.c(centerOffsets);
            n75.c(point);
        }
    }

    /**
     * Passes the view port handler and the axis up to lja with a null third argument, and keeps
     * the chart for its centre, factor and rotation.
     */
    public RadarChartRenderer(m6a viewPortHandler, kja radarXAxis, gd7 radarChart) {
        super(viewPortHandler, radarXAxis, null);
        this.chart = radarChart;
    }
}
