package unnamed;

public final class ProviderFactory6 implements Provider3 {
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;
    public final Provider3 fifthProvider;

    @Override // unnamed.Provider3
    public final Object get() {
        Action param = (Action) this.firstProvider.get();
        Action param2 = (Action) this.secondProvider.get();
        Object param3 = this.thirdProvider.get();
        Object param4 = this.fourthProvider.get();
        Provider3 provider3 = this.fifthProvider;
        return new ActionScheduler(param, param2, (Scheduler) param3, (Clock) param4, provider3);
    }

    public ProviderFactory6(Provider3 Provider, Provider3 Provider2, Provider3 Provider3, Provider3 Provider4, Provider3 Provider5) {
        this.firstProvider = Provider;
        this.secondProvider = Provider2;
        this.thirdProvider = Provider3;
        this.fourthProvider = Provider4;
        this.fifthProvider = Provider5;
    }
}
