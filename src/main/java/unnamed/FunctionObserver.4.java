/*
 * Forwards each delivered value to a Mapper and drops the result. Equality and hash follow the
 * wrapped function, so observers around equal Mappers compare equal, as can any ResultCallback9
 * that is also a FunctionHolder.
 */
package unnamed;

public final class FunctionObserver implements ResultCallback9, FunctionHolder {
   public final Mapper function;

   public FunctionObserver(Mapper function) {
      this.function = function;
   }

   public final Mapper getFunction() {
      return this.function;
   }

   public final void deliver(Object value) {
      this.function.map(value);
   }

   public final boolean equals(Object other) {
      if(other instanceof ResultCallback9 && other instanceof FunctionHolder) {
         Mapper otherFunction = ((FunctionHolder)other).getFunction();
         return this.function.equals(otherFunction);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.function.hashCode();
   }
}
