/*
 * Declares the per-message-type operations to copy, compare, hash, size, validate, freeze, parse
 * into and write messages; only the parse step declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
   void copy(Object target, Object source);

   boolean equals(wg3 first, wg3 second);

   wg3 getDefaultInstance();

   int getSerializedSize(j1 message);

   int hashCode(wg3 message);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   void mergeFrom(Object message, x11 input, dp2 options) throws IOException;

   void writeTo(Object message, uia output);
}
