/*
 * Static helpers for drawing code: trimming a Path to a fractional window that can be offset and
 * can wrap past the end, closing streams quietly, reading system display density, rescaling
 * bitmaps and saving canvas layers. trimPath works with a PathMeasure and two scratch Paths held
 * in ThreadLocals, so calls on different threads never share them, but a nested call on the same
 * thread would reuse the same scratch objects.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public final class PathUtils {
  public static final ThreadLocal<PathMeasure> pathMeasures =
      new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() {
          return new PathMeasure();
        }
      };
  // Ensuring that there is only one instance per thread per method
  public static final ThreadLocal<Path> tempPath =
      new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
          return new Path();
        }
      };
  public static final ThreadLocal<Path> tempPath2 =
      new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
          return new Path();
        }
      };
  public static final ThreadLocal<float[]> tempFloats =
      new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
          return new float[4];
        }
      };
  public static final Matrix scratchMatrix = new Matrix();
  private PathUtils() {
  }
  public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);

  /**
   * Trims the path to the segment between the start and end fractions, shifted by the offset
   * fraction and wrapped around the path length.
   */
  public static void trimPath(Path path, float startFraction, float endFraction, float offset) {
    TraceMode traceMode = Tracing.mode;
    PathMeasure measure = pathMeasures.get();
    Path newDst = tempPath.get();
    Path newDst2 = tempPath2.get();
    measure.setPath(path, false);
    float len = measure.getLength();

    // The path is left untouched when it is shorter than one unit, when start is 1 and end is 0,
    // or when end minus start is within 0.01 of 1, which keeps the whole length.
    if (startFraction == 1f && endFraction == 0f || len < 1f || Math.abs(endFraction - startFraction - 1f) < 0.01) {
      return;
    }

    float startValue = startFraction * len;
    float endValue = endFraction * len;
    // Orders the cut points and shifts both by offset times the length; e.g. length 100, fractions
    // 0.8 and 0.2 and offset 0.5 give start 70 and end 130.
    float start = Math.min(startValue, endValue) + offset * len;
    float end = Math.max(startValue, endValue) + offset * len;
    // Wrap back into the path length when both lie past its end.
    if (start >= len && end >= len) {
      start = MiscMath.floorMod(start, len);
      end = MiscMath.floorMod(end, len);
    }

    // Negative distances are brought into [0, len) with floorMod, e.g. -30 on length 100 becomes
    // 70.
    if (start < 0) {
      start = MiscMath.floorMod(start, len);
    }
    if (end < 0) {
      end = MiscMath.floorMod(end, len);
    }

    if (start == end) {
      // Start and end coincide; nothing is left of the path.
      path.reset();
      return;
    }

    // A start past the end means the window wraps, so start is moved one length below zero; e.g.
    // start 70 and end 30 on length 100 become -30 and 30.
    if (start >= end) {
      start -= len;
    }

    newDst.reset();
    // PathMeasure.getSegment clamps distances to the path length, so this first piece covers only
    // the part inside [0, len].
    measure.getSegment(start, end, newDst, true);

    // The part past the end comes from the path's start: start 70 and end 130 on length 100 take
    // 70..100 above and 0..30 here.
    if (end > len) {
      newDst2.reset();
      measure.getSegment(0, end % len, newDst2, true);
      newDst.addPath(newDst2);
    } else if (start < 0) {
      newDst2.reset();
      measure.getSegment(start + len, len, newDst2, true);
      newDst.addPath(newDst2);
    }
    // The assembled segments are copied back, so the caller's path is trimmed in place.
    path.set(newDst);
  }

  /** Closes a closeable, ignoring checked exceptions and rethrowing runtime ones. */
  public static void closeQuietly(Closeable closeable) {
    try {
      closeable.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  public static float getDisplayDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Returns the same object when the size already matches; otherwise the source is recycled after
   * scaling, so callers must not use it afterwards.
   */
  public static Bitmap scaleBitmap(Bitmap source, int outWidth, int outHeight) {
    if (source.getWidth() == outWidth && source.getHeight() == outHeight) {
      return source;
    }
    Bitmap result = Bitmap.createScaledBitmap(source, outWidth, outHeight, true);
    source.recycle();
    return result;
  }

  public static void saveLayer(Canvas canvas, RectF bounds, Paint paint) {
    TraceMode traceMode = Tracing.mode;

    canvas.saveLayer(bounds, paint);
  }
}
