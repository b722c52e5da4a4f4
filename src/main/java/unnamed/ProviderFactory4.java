/*
 * Produces one of two counter-related objects on each get call, chosen by the index fixed at
 * construction and built from the CounterNotifier's context.
 */
package unnamed;

public final class ProviderFactory4 implements Producer {
    public final int index;
    public final CounterNotifier module;

    public ProviderFactory4(CounterNotifier counterNotifier, int i) {
        this.index = i;
        this.module = counterNotifier;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public final Object get() {
        int i = this.index;
        CounterNotifier counterNotifier = this.module;
        // Index 0 yields a reminder scheduler that uses the module's repository; every other index
        // yields a notification builder with its own new calculator, and each get returns a new
        // instance.
        switch (i) {
            case 0:
                return new CounterReminderScheduler(counterNotifier.context, counterNotifier.getRepository());
            default:
                return new CountDownNotificationBuilder(counterNotifier.context, new CountDownCalculator(new TimeDiffUtils()));
        }
    }
}
