/*
 * Keeps a mutable map from qf1 keys to values, filled from a given map or another pf1's map and
 * read or changed through getValue and setValue.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class AttributeMap extends pf1 {
   public AttributeMap(Map<qf1, ? extends Object> initialExtras) {
      super();
      this.a.putAll(initialExtras);
   }

   public AttributeMap(pf1 initialExtras, int mask, DefaultConstructorMarker marker) {
      // When bit 1 of mask is set, pf1.b.c replaces the given extras; the no-argument constructor
      // passes mask 1.
      this((mask & 1) != 0 ? pf1.b.c : initialExtras);
   }

   public final Object getValue(qf1 key) {
      return this.a.get(key);
   }

   public final void setValue(qf1 key, Object value) {
      this.a.put(key, value);
   }

   public AttributeMap(pf1 initialExtras) {
      this(initialExtras.a);
   }

   public AttributeMap() {
      this(null, 1, null);
   }
}
