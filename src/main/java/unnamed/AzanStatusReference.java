/*
 * Function reference of arity 2 bound to DownloadAzanFragment.setCustomAzanStatus. invoke copies
 * the fragment's uiState with the new custom azan status, refreshes the header and returns
 * VoidResult without using the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AzanStatusReference extends FunctionReference2 implements TwoArgFunction {
    public AzanStatusReference(Object obj) {
        super(2, obj, DownloadAzanFragment.class, "setCustomAzanStatus",
                "setCustomAzanStatus(Lcom/prilavel/setting/ui/fragment/selectSound/CustomAzanStatus;)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CustomAzanStatus customAzanStatus = (CustomAzanStatus) obj;
        Continuation continuation2 = (Continuation) continuation;

        DownloadAzanFragment downloadAzanFragment = (DownloadAzanFragment) this.receiver;
        downloadAzanFragment.uiState = SelectSoundUiState.copy(downloadAzanFragment.uiState, false, 0, null, customAzanStatus, 7);
        downloadAzanFragment.updateHeader();
        return VoidResult.INSTANCE;
    }
}
