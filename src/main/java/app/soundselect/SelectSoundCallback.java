/*
 * Adapter that lets one SelectSoundFragment serve as a confirm listener, an rx.b_2 consumer, an
 * activity-result callback and an upload-rules listener. Each method forwards straight to a static
 * handler on that fragment. accept casts its argument to TaggedValue and onActivityResult casts
 * its argument to ActivityResult.
 */
package app.soundselect;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.data.TaggedValue;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;
import dialog.PermissionResultListener;
import dialog.UploadRulesListener;

public final class SelectSoundCallback implements PermissionResultListener, rx.b_2, ActivityResultCallback, UploadRulesListener {
    public final SelectSoundFragment fragment;

    @Override
    public final void onConfirm() {
        SelectSoundFragment.handleExecute(this.fragment);
    }

    @Override
    public final void accept(Object obj) {
        SelectSoundFragment.handleAccept(this.fragment, (TaggedValue) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        SelectSoundFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onUploadRulesResult(Boolean value) {
        // The boxed Boolean is passed on unchanged, so a null value reaches the handler as null.
        SelectSoundFragment.handleUploadRulesResult(this.fragment, value);
    }

    public SelectSoundCallback(SelectSoundFragment selectSoundFragment) {
        this.fragment = selectSoundFragment;
    }
}
