/*
 * Holds one final reference to a QiblaSensorFragment and nothing else.
 */
package unnamed;

public final class SourceHolder3 {
    public final QiblaSensorFragment source;

    public SourceHolder3(QiblaSensorFragment source) {
        this.source = source;
    }
}
