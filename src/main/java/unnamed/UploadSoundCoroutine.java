/*
 * Suspend block that applies each upload UI state to the sound download fragment. invoke makes a
 * fresh instance holding the state through create and runs it at once. The run copies the progress
 * and in-progress flag into the header and redraws it. On failure with a non-blank error message
 * it fills the error dialog. On success it launches item sorting in the view model's scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.badesaba.R;

public final class UploadSoundCoroutine extends SuspendBlock implements TwoArgFunction {
    public Object data;
    public final DownloadAzanFragment fragment;

    public UploadSoundCoroutine(DownloadAzanFragment fragment, ContinuationHandle<? super UploadSoundCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UploadSoundUiState state = (UploadSoundUiState) value;
        // A new instance is made for each state, so data is never shared between two emissions.
        return ((UploadSoundCoroutine) create((ContinuationHandle) continuation, state)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        UploadSoundCoroutine coroutine = new UploadSoundCoroutine(this.fragment, continuation);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before the state is read.
        ResultChecks.throwOnFailure(result);
        UploadSoundUiState state = (UploadSoundUiState) this.data;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        DownloadAzanFragment fragment = this.fragment;
        int progress = state.progress;
        boolean inProgress = state.inProgress;
        // Only the in-progress flag and progress are passed in; the null arguments and mask 12
        // control how the rest of the header is copied.
        fragment.headerState = SoundAdapterHeader.copy(fragment.headerState, inProgress, progress, null, null, 12);
        fragment.updateHeader();
        boolean succeeded = state.succeeded;
        ConsumableEvent errorEvent = state.errorEvent;
        if (!succeeded) {
            // take() may return null; a null or blank message leaves the dialog alone.
            String message = (String) errorEvent.take();
            if (message != null) {
                if (!StringUtils2.isBlank(message)) {
                    InfoDialog dialog = fragment.uploadSoundErrorMessage;
                    if (dialog == null) {
                        // The fragment must assign uploadSoundErrorMessage before a failing state
                        // with a message arrives; otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("uploadSoundErrorMessage");
                        throw null;
                    }
                    AlertDialogParams params = dialog.params;
                    params.title = fragment.getString(R.string.error_str);
                    params.message = message;
                    params.positiveText = fragment.getString(R.string.understand);
                    params.build();
                }
            }
        }
        if (succeeded) {
            MediaImportViewModel viewModel = fragment.getViewModel();
            JobScope scope = ScopeProvider.scopeOf(viewModel);
            TaskDispatcher dispatcher = DispatcherPool.defaultDispatcher;
            // Sorting runs in the view model's own scope, so it is tied to the view model and not
            // to this block.
            Launcher.launch(scope, CoroutineConstants.DEFAULT_CONTEXT, null, new SortItemsContinuation(viewModel, null), 2);
        }
        return UnitValue.INSTANCE;
    }
}
