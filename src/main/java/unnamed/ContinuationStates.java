/*
 * Holds shared marker constants for continuation handling: the single initial state, plus
 * BracketedText markers for the registered, completed and cancelled states, for no result, and for
 * PARAM_CLAUSE_0.
 */
package unnamed;

public abstract class ContinuationStates {

    public static final InitialState initialState = InitialState.INSTANCE;

    public static final BracketedText STATE_REGISTERED = new BracketedText("STATE_REG");
    public static final BracketedText STATE_COMPLETED = new BracketedText("STATE_COMPLETED");
    public static final BracketedText STATE_CANCELLED = new BracketedText("STATE_CANCELLED");
    public static final BracketedText NO_RESULT = new BracketedText("NO_RESULT");
    public static final BracketedText PARAM_CLAUSE_0 = new BracketedText("PARAM_CLAUSE_0");

}
