/*
 * A mutable holder for a list of items, with loading and has-more flags.
 */
package lorsano.state;

import java.util.List;

public final class StepListState {
    public List items;
    public boolean loading;
    public boolean hasMore;
}
