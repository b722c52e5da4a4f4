/*
 * Encoder that takes a resource holding a BitmapDrawable and wraps its Bitmap in a
 * PooledBitmapResource tied to the given pool. It then passes that to the wrapped encoder for
 * writing to the file. Session creation is passed through unchanged.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class DrawableBitmapEncoder implements SessionFactory2 {
   public final BitmapPool2 bitmapPool;
   public final SessionFactory2 wrappedEncoder;

   public DrawableBitmapEncoder(BitmapPool2 bitmapPool, SessionFactory2 wrappedEncoder) {
      this.bitmapPool = bitmapPool;
      this.wrappedEncoder = wrappedEncoder;
   }

   @Override
   public final boolean encode(Object data, File file, Options2 options) {
      ResourceRef resource = (ResourceRef) data;
      // The resource must hold a BitmapDrawable; any other drawable type fails the cast.
      PooledBitmapResource bitmapResource = new PooledBitmapResource(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool);
      return this.wrappedEncoder.encode(bitmapResource, file, options);
   }

   @Override
   public final DataSourceType createSession(Options2 options) {
      return this.wrappedEncoder.createSession(options);
   }
}
