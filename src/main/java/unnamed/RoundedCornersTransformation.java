/*
 * Glide bitmap transformation that rounds all corners of an image by a fixed radius. The radius
 * feeds both equals/hashCode and the cache digest, so two instances with the same radius share
 * cached results. transform draws the source through a clamped shader into a pooled bitmap of the
 * source's size. It returns any temporary alpha-capable copy to the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BaseBitmapTransformation {

  private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
  public static final byte[] ID_BYTES = ID.getBytes(CacheKey2.CHARSET);

  public final int radius;

  public RoundedCornersTransformation(int roundingRadius) {
    // A zero or negative radius is rejected at construction, so no instance ever holds one.
    ArgumentChecks.checkArgument("roundingRadius must be greater than 0.", roundingRadius > 0);
    radius = roundingRadius;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius follows the ID bytes as four big-endian bytes; radius 8 appends 00 00 00 08,
    // giving a different cache key than radius 9.
    messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }

  @Override
  public final Bitmap transform(
      BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight) {
    Paint defaultPaint = RoundedBitmapUtils.DEFAULT_PAINT;
    int roundingRadius = this.radius;
    ArgumentChecks.checkArgument("roundingRadius must be greater than 0.", roundingRadius > 0);
    CornerRadius cornerRadius = new CornerRadius(roundingRadius);
    // The source may lack alpha, so a config and bitmap that can hold transparency are obtained
    // before the transparent corners are drawn.
    Bitmap.Config safeConfig = RoundedBitmapUtils.getAlphaSafeConfig(toTransform);
    Bitmap toTransformWithAlpha = RoundedBitmapUtils.getAlphaSafeBitmap(toTransform, pool);
    Bitmap result = pool.get(toTransformWithAlpha.getWidth(), toTransformWithAlpha.getHeight(), safeConfig);
    result.setHasAlpha(true);
    BitmapShader shader = new BitmapShader(toTransformWithAlpha, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(shader);
    RectF rect = new RectF(0.0F, 0.0F, result.getWidth(), result.getHeight());
    // The drawing steps are done under a shared lock so they never run concurrently with other
    // users of that lock.
    Lock lock = RoundedBitmapUtils.BITMAP_DRAWABLE_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // The pooled bitmap may hold old pixels, so it is cleared to transparent before the rounded
      // rectangle is drawn.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      float cornerRadiusValue = cornerRadius.radius;
      canvas.drawRoundRect(rect, cornerRadiusValue, cornerRadiusValue, paint);
      // Detaching the bitmap stops the canvas from keeping a reference to the result.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // Only a temporary copy made for alpha goes back to the pool; the caller's input bitmap is
    // never returned there.
    if (!toTransformWithAlpha.equals(toTransform)) {
      pool.put(toTransformWithAlpha);
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation other = (RoundedCornersTransformation) o;
      return radius == other.radius;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return HashUtil.hashCode(-569625254, HashUtil.hashCode(radius, 17));
  }
}
