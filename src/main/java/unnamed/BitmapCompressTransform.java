/*
 * Turns a bitmap resource into an encoded byte resource, using the given format and quality. The
 * defaults are JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressTransform implements Transformer2 {
   public final Bitmap.CompressFormat format;
   public final int quality;

   public BitmapCompressTransform() {
      this(Bitmap.CompressFormat.JPEG, 100);
   }

   public BitmapCompressTransform(Bitmap.CompressFormat format, int quality) {
      this.format = format;
      this.quality = quality;
   }

   @Override
   public final ResourceRef transform(ResourceRef resource, Options2 options) {
      ByteArrayOutputStream bous = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress(this.format, this.quality, bous);
      // The source is recycled once its bytes are in memory. Callers must not use the input
      // resource after transform returns.
      resource.recycle();
      return new ByteArrayResource(bous.toByteArray());
   }
}
