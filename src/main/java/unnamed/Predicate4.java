/*
 * Three boolean checks, accepts, rejects and matches, applied to one Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Predicate4 {

    boolean accepts(Disposable disposable);

    boolean rejects(Disposable disposable);

    boolean matches(Disposable disposable);
}
