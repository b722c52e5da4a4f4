/*
 * Runnable that passes the stored Metadata2 to the dispatch method of the sink's delegate when it
 * is executed.
 */
package unnamed;

public class DispatchTask2 implements Runnable
{
    public final Presenter.Sink sink;
    public final Metadata2 dispatchProgress;

    public DispatchTask2(Presenter.Sink c, Metadata2 dispatchProgress)
    {
        sink = c;
        this.dispatchProgress = dispatchProgress;
    }

    @Override
    public final void run()
    {
        sink.delegate.dispatch(dispatchProgress);
    }
}
