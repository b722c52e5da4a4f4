/*
 * Fail-fast iterator over an ObjectSet's backing element array. It walks indices 0 up to size-1
 * and can remove the element last returned. It snapshots the set's modCount and throws when the
 * count changes by any path other than this iterator's own remove.
 */
package unnamed;

import java.util.Iterator;

public class ObjectSetIterator implements Iterator {
   public final ObjectSet owner;
   public int expectedModCount;
   /**
    * Index of the next element, or -1 once iteration is done; an empty set starts at -1.
    */
   public int nextIndex;
   /**
    * Index last returned by next(), or -1 when remove() is not currently allowed.
    */
   public int lastIndex;


   public ObjectSetIterator(ObjectSet set) {
      this.owner = set;
      this.expectedModCount = set.modCount;
      int start;
      if(set.isEmpty()) {
         start = -1;
      } else {
         start = 0;
      }

      this.nextIndex = start;
      this.lastIndex = -1;
   }

   @Override 
   public final boolean hasNext() {
      boolean hasNext;
      if(this.nextIndex >= 0) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override 
   public final Object next() {
      ObjectSet owner = this.owner;
      if(owner.modCount == this.expectedModCount) {
         if(this.hasNext()) {
            int current = this.nextIndex;
            this.lastIndex = current;
            Object element = owner.elements()[current];
            int following = this.nextIndex + 1;
            // With size 3, after index 2 is returned the next index becomes -1, which ends the
            // iteration.
            following = following >= owner.size ? -1 : following;
            this.nextIndex = following;
            return element;
         } else {
            Errors.throwNoSuchElement();
            return null;
         }
      } else {
         Logger3.throwConcurrentModification();
         return null;
      }
   }

   @Override 
   public final void remove() {
      ObjectSet owner = this.owner;
      if(owner.modCount == this.expectedModCount) {
         Checks3.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
         // Raised by 32 before the owner removes the element, so later checks compare against the
         // count expected after this iterator's own removal.
         this.expectedModCount += 32;
         int last = this.lastIndex;
         Object[] elements = owner.elements();
         owner.remove(elements[last]);
         // Steps back one so the following next() reads that slot again. For example, after next()
         // returned index 1, nextIndex goes from 2 to 1; if it was -1 it becomes -2, and hasNext
         // stays false.
         --this.nextIndex;
         this.lastIndex = -1;
      } else {
         Logger3.throwConcurrentModification();
      }

   }
}
