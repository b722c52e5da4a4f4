/*
 * A BaseTask whose onEnter hook does nothing; it only passes its Checks2 to the superclass.
 */
package unnamed;

public final class NoopTask extends BaseTask {
    public NoopTask(Checks2 checks2) {
        super(checks2);
    }

    @Override
    public final void onEnter() {
    }
}
