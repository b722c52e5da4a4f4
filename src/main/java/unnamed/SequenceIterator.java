/*
 * Lazily walks a sequence. The first value comes from the source's start, and each later value
 * comes from applying its next function to the previous one. The first null ends the walk.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, ItemSourceTag {
   public Object nextValue;
   public final SequenceSource sequence;
   /**
    * -2 before the first value, -1 when the next value must be computed, 1 when nextValue is
    * ready, and 0 when finished.
    */
   public int state;

   public SequenceIterator(SequenceSource sequence) {
      this.sequence = sequence;
      this.state = -2;
   }

   public final void computeNext() {
      Object nextValue;
      if(this.state == -2) {
         nextValue = this.sequence.start.b();
      } else {
         fe3 next = this.sequence.next;
         nextValue = next.d(this.nextValue);
      }

      this.nextValue = nextValue;
      this.state = nextValue == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      if(this.state < 0) {
         this.computeNext();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if(this.state < 0) {
         this.computeNext();
      }

      if(this.state == 0) {
         Errors.throwNoSuchElement();
         return null;
      } else {
         Object value = this.nextValue;
         this.state = -1;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
