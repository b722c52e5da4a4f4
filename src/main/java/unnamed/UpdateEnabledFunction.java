/*
 * Function object bound to a receiver: invoke calls updateEnabledCallbacks on that receiver as an
 * OnBackPressedDispatcherHelper and returns VoidResult.INSTANCE.
 */
package unnamed;

public final class UpdateEnabledFunction
        extends AdhanRequest
        implements Producer {
    public UpdateEnabledFunction(Object object) {
        super(0, object, OnBackPressedDispatcherHelper.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
    }

    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcherHelper)this.receiver).updateEnabledCallbacks();
        VoidResult voidResult = VoidResult.INSTANCE;return voidResult;
    }
}
