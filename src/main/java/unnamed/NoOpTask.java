/*
 * Task whose execute does nothing.
 */
package unnamed;

public final class NoOpTask extends BaseTask {


    @Override
    public final void execute() {

    }

}
