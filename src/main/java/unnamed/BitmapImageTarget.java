/*
 * Image target that shows a loaded Bitmap in its ImageView; setResource casts the resource to
 * Bitmap, so any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends AnimatableImageTarget {
   public BitmapImageTarget(ImageView view) {
      super(view);
   }

   @Deprecated
   public BitmapImageTarget(ImageView view, boolean deferSize) {
      super(view, deferSize);
   }

   @Override
   public final void setResource(Object resource) {
      Bitmap bitmap = (Bitmap) resource;
      ((ImageView)this.view).setImageBitmap(bitmap);
   }
}
