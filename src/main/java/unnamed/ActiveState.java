/*
 * Singleton job state, shared through INSTANCE, whose text form is always "Active".
 */
package unnamed;

public final class ActiveState implements JobState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public final String toString() {
        return "Active";
    }

}
