/*
 * Continuation that stores the result it receives and marks label's sign bit, keeping the lower
 * bits. It then re-enters owner.shouldMigrate with null and itself so that call can resume.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationBase2 {
    public Object result;
    public final PreferencesMigrationStep owner;
    public int label;

    public ResultContinuation4(PreferencesMigrationStep migrationStep, SubscriberSink<? super ResultContinuation4> subscriberSink) {
        super(subscriberSink);
        this.owner = migrationStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldMigrate(null, this);
    }
}
