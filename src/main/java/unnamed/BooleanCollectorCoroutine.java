/*
 * Coroutine body that writes its captured boolean into a ConfigStore under the token verification
 * key and then completes. invoke makes a fresh instance bound to the store and runs it at once, so
 * each call gets its own scope.
 */
package unnamed;

public final class BooleanCollectorCoroutine extends SuspendBlock implements TwoArgFunction {
      public Object scope;
      public final boolean flag;

      public BooleanCollectorCoroutine(boolean flag, SubscriberSink<? super BooleanCollectorCoroutine> completion) {
            super(2, (SubscriberSink) completion);
            this.flag = flag;
      }

      @Override
      public final Object invoke(Object value, Object completion) {
            ConfigStore store = (ConfigStore) value;
            return ((BooleanCollectorCoroutine) create((SubscriberSink) completion, store)).invokeSuspend(VoidResult.INSTANCE);
      }

      @Override
      public final SubscriberSink create(SubscriberSink completion, Object value) {
            BooleanCollectorCoroutine coroutine = new BooleanCollectorCoroutine(this.flag, completion);
            // The store is kept as the scope so invokeSuspend can reach it.
            coroutine.scope = value;
            return coroutine;
      }

      @Override
      public final Object invokeSuspend(Object result) {
            ConfigStore store = (ConfigStore) this.scope;
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result is a failure, so the store is written only after a
            // normal resume.
            ResultUtils.throwOnFailure(result);
            store.put(BackupFlags.SHOULD_CALL_TOKEN_VERIFICATION, this.flag);
            return VoidResult.INSTANCE;
      }
}
