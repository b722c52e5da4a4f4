/*
 * Abstract Observable that keeps the ObservableSource it was built with in a public final field.
 */
package unnamed;

public abstract class BaseSource extends Observable {
    public final ObservableSource source;

    public BaseSource(ObservableSource source) {
        this.source = source;
    }

}
