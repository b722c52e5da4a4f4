package unnamed;

public interface ResourceSession extends AutoCloseable {
    Object requestSession(boolean flag, TwoArgFunction twoArgFunction, ContinuationBase2 continuationBase2);
}
