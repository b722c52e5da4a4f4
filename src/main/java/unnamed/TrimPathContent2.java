/*
 * An immutable description of a trim path: start, end and offset values plus a trim mode and a
 * simultaneous flag. create turns it into a TrimPathEffect for a given layer, and toString lists
 * the three values for debugging.
 */
package unnamed;

public class TrimPathContent2 implements ItemFactory2 {
   public final ItemList3 end;
   public final ItemList3 offset;
   public final ItemList3 start;
   public final boolean simultaneous;
   public final TrimPathContent2.TrimType type;

   public TrimPathContent2(String name, TrimPathContent2.TrimType type, ItemList3 start, ItemList3 end, ItemList3 offset, boolean simultaneous) {
      this.type = type;
      this.start = start;
      this.end = end;
      this.offset = offset;
      this.simultaneous = simultaneous;
   }

   @Override
   public final ShapeContent create(p65 drawable, a65 composition, i80 layer) {
      // Only the layer and this description are passed on, so the effect reads its start, end,
      // offset and mode from these fields. The drawable and composition arguments are not used
      // here.
      return new TrimPathEffect(layer, this);
   }

   @Override
   public final String toString() {
      return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
   }

   public static enum TrimType {
      SIMULTANEOUSLY,
      INDIVIDUALLY
   }
}
