/*
 * Three boolean checks, accepts, rejects and matches, applied to one Disposable2.
 */
package unnamed;

public interface Predicate4 {

    boolean accepts(Disposable2 disposable);

    boolean rejects(Disposable2 disposable);

    boolean matches(Disposable2 disposable);
}
