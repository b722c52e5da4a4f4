/*
 * Kotlin continuation for SelectSoundViewModel.setSelectedSound. When resumed, it stores the
 * resume value, sets the top bit of label and calls setSelectedSound again with itself.
 */
package app.soundselect;

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel;

import java.util.List;

public final class SetSoundContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SelectSoundViewModel savedViewModel;
    public List sounds;
    public Object result;
    public int label;
    /**
     * Only viewModel is fixed by the constructor; sounds and the other fields are mutable.
     */
    public final SelectSoundViewModel viewModel;

    public SetSoundContinuation(SelectSoundViewModel selectSoundViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = selectSoundViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.setSelectedSound(null, this);
    }
}
