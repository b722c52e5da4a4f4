/*
 * Interface that exposes the shared SingletonProvider instance as the constant settings$delegate.
 */
package unnamed;

public interface PrefConstants extends PrefConstantsBase {
    SingletonProvider settings$delegate = SingletonProvider.INSTANCE;
}
