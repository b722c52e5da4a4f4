/*
 * Runnable that, when run, hands its command to a BackoffRunner rather than doing the work itself.
 */
package unnamed;

public class SynchronizedRunnable implements Runnable
{
    public final BackoffRunner synchronizationContext;
    public final BackoffRunner.Command command;
    public final Runnable wrappedRunnable;


    public SynchronizedRunnable( BackoffRunner synchronizationContext, BackoffRunner.Command command, Runnable wrappedRunnable )
    {
        this.synchronizationContext = synchronizationContext;
        this.command = command;
        this.wrappedRunnable = wrappedRunnable;
    }


    /**
     * Only command is executed here. wrappedRunnable is never called and is used only to label
     * this object in toString.
     */
    @Override
    public final void run( )
    {
        synchronizationContext.execute( command );
    }


    @Override
    public final String toString( )
    {
        return wrappedRunnable.toString() + "(scheduled in SynchronizationContext)";
    }
}
