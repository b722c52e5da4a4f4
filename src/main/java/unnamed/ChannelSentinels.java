/*
 * Holds two shared BracketedText markers, labelled REMOVED_TASK and CLOSED_EMPTY.
 */
package unnamed;

public abstract class ChannelSentinels {
    public static final BracketedText removedTask = new BracketedText("REMOVED_TASK");
    public static final BracketedText closedEmpty = new BracketedText("CLOSED_EMPTY");
}
