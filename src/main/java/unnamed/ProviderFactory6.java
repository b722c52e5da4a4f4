/*
 * Each get call pulls values from the first four providers in order, casts them to Action, Action,
 * Scheduler and Clock, and builds a new ActionScheduler. The fifth provider is passed through
 * itself, unresolved.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory6 implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override // unnamed.Provider
    public final Object get() {
        // A provider that yields some other type makes these casts throw ClassCastException;
        // nothing is cached, so each call builds a new scheduler.
        Action param = (Action) this.firstProvider.get();
        Action param2 = (Action) this.secondProvider.get();
        Object param3 = this.thirdProvider.get();
        Object param4 = this.fourthProvider.get();
        Provider provider3 = this.fifthProvider;
        return new ActionScheduler(param, param2, (Scheduler) param3, (Clock) param4, provider3);
    }

    public ProviderFactory6(Provider Provider, Provider Provider2, Provider Provider3, Provider Provider4, Provider Provider5) {
        this.firstProvider = Provider;
        this.secondProvider = Provider2;
        this.thirdProvider = Provider3;
        this.fourthProvider = Provider4;
        this.fifthProvider = Provider5;
    }
}
