/*
 * Holds model and view 4x4 float matrices, a dirty flag and a TimestampedRingBuffer. The static
 * helper builds a rotation about Y from the third column of another matrix.
 */
package unnamed;

import android.opengl.Matrix;

public final class RotationMatrix {
   public boolean isDirty;
   public final float[] modelMatrix = new float[16];
   public final float[] viewMatrix = new float[16];
   public final TimestampedRingBuffer rotationVector = new TimestampedRingBuffer();

   // Writes into out a rotation about the Y axis taken from the x and z parts of the source's third column.
   public static void setRotationY(float[] out, float[] source) {
      Matrix.setIdentityM(out, 0);
      float zz = source[10];
      float zx = source[8];
      // Dividing by this length makes cos² + sin² = 1. For example, entry 8 = 3 and entry 10 = 4
      // give length 5, cos 0.8 and sin 0.6. A zero length yields NaN entries.
      float length = (float) Math.sqrt(zx * zx + zz * zz);
      float cos = out[0] = source[10] / length;
      float sin = source[8];
      out[2] = sin / length;
      out[8] = -sin / length;
      out[10] = cos;
   }
}
