/*
 * Flow collector whose emit always throws the stored throwable, so the first emitted value ends
 * collection with that failure.
 */
package unnamed;

public final class ExceptionThrower implements FlowCollector {
   public final Throwable throwable;

   public ExceptionThrower(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final Object emit(Object value, SubscriberSink sink) {
      throw sneakyThrow(this.throwable);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked throwables pass through unchanged. Control never
      // reaches the RuntimeException return.
      throw (T) thrown;
   }
}
