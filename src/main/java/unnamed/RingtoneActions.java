/*
 * Handles callbacks for DownloadAzanFragment through one object. accept reacts to the
 * ringtone-change result: on success it selects the item at position 1 and refreshes the list; on
 * failure it shows an invalid-ringtone warning. onChanged and onCancelled lead to the audio
 * permission request. onFilePicked copies a picked document to a temporary file and launches an
 * upload in the view model's coroutine scope. Each fragment field used here must already be set,
 * or zi4.f is called with its name and a NullPointerException is thrown.
 */
package unnamed;

import dialog.WarningDialog;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;
import dialog.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.io.File;

public final class RingtoneActions implements BooleanCallback, ResultConsumer, Consumer2, RetryListener2 {
    public final DownloadAzanFragment fragment;

    public RingtoneActions(DownloadAzanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        ExtraInfo extraInfo = (ExtraInfo) obj;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        // getClass is called only for its effect: a null event throws NullPointerException here.
        extraInfo.getClass();
        String value = extraInfo.value;
        // Events with any other value are ignored.
        if ("action_change_azan_ringtone".equals(value)) {
            Object obj1 = extraInfo.extra;
            obj1.getClass();
            boolean success = ((RingtoneResult) obj1).success;
            DownloadAzanFragment fragment = this.fragment;
            if (success) {
                // On success pendingPosition is forced to 1, every selection flag is cleared, and
                // only the item at index 1 is marked active, then f is called on the adapter.
                fragment.pendingPosition = 1;
                fragment.clearSelectionFlags();
                ((SoundModel) fragment.items.get(fragment.pendingPosition)).isActive = true;
                RecyclerView.Adapter adapter = this.fragment.soundAdapter;
                if (adapter != null)
                    adapter.f();
                else {
                    // With no soundAdapter, zi4.f receives the field name and throw null raises a
                    // NullPointerException, ending the handler.
                    Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                    throw null;
                }
                return;
            } else {
                // On failure the shared warning dialog is filled with the information title, the
                // invalid-ringtone message and the understand button text, then built.
                WarningDialog dialogHost = fragment.invalidRingtoneWarningDialog;
                if (dialogHost != null) {
                    DialogBuilder builder = dialogHost.builder;
                    builder.title = fragment.getStringById(R.string.information_str);
                    builder.message = fragment.getStringById(R.string.invalid_ringtone_warning);
                    builder.positiveText = fragment.getStringById(R.string.understand);
                    builder.show();
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("invalidRingtoneWarningDialog");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onChanged(Boolean granted) {
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        // The permission is requested only when granted is true; onCancelled below requests it
        // unconditionally.
        if (granted)
            this.fragment.requestAudioPermission();
    }

    @Override
    public void onCancelled() {
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        this.fragment.requestAudioPermission();
    }

    @Override
    public void onFilePicked(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        activityResult.getClass();
        // -1 is Activity.RESULT_OK, so cancelled or failed picks do nothing.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // A missing intent or a missing URI is silently ignored.
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    MediaImportViewModel viewModel = this.fragment.getViewModel();
                    DocumentFileCopier documentFileCopier = this.fragment.filePickerUtil;
                    if (documentFileCopier != null) {
                        // The copy runs on the calling thread before the coroutine starts, so the
                        // upload always works on a local temp file, not the original URI.
                        File file = documentFileCopier.copyToTempFile(uri);
                        d11 coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                        // SoundUploadContinuation receives the view model and the copied file and
                        // runs in the view model's scope.
                        CoroutineLauncher.launch(coroutineScope, rt1.x, null, new SoundUploadContinuation(viewModel, file, null), 2);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("filePickerUtil");
                        throw null;
                    }
                }
            }
        }
    }
}
