/*
 * A two-argument suspend block that publishes a chat item into its owner's LiveData. invoke builds
 * a fresh copy through create and runs its body at once. The body marks the owner as started, then
 * branches on the kind of input. A file message is posted as a file item, and only when a file is
 * present. A text message is posted as-is, and only when its text is not blank.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class FileLoadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final FileUploadViewModel owner;
    public final PairEntry input;
    public final File file;

    public FileLoadCoroutine(FileUploadViewModel fileUploadViewModel, PairEntry pairEntry, File file, SubscriberSink<? super FileLoadCoroutine> subscriberSink) {
        super(2, subscriberSink);
        this.owner = fileUploadViewModel;
        this.input = pairEntry;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create builds a new instance carrying the same owner, input and file, so each invocation
        // runs its own copy.
        return ((FileLoadCoroutine) create((SubscriberSink) obj2, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        PairEntry pairEntry = this.input;
        File file = this.file;
        FileLoadCoroutine fileLoadCoroutine = new FileLoadCoroutine(this.owner, pairEntry, file, subscriberSink);
        return fileLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the owner's state changes.
        ResultKt.throwOnFailure(obj);
        // The owner is marked started in every branch, even when nothing is posted.
        this.owner.started = true;
        BooleanLiveData booleanLiveData = this.owner.resultLiveData;
        PairEntry pairEntry = this.input;
        if (pairEntry instanceof PairEntry.UserFileMessage) {
            File file = this.file;
            // With a null file, a file message posts nothing.
            if (file != null) {
                PairEntry.UserFileMessage userFileMessage = (PairEntry.UserFileMessage) pairEntry;
                booleanLiveData.setValue(FileUploadViewModel.createFileItem(file, userFileMessage, userFileMessage.metadata));
            }
        } else if (pairEntry instanceof PairEntry.UserTextMessage) {
            String text = ((PairEntry.UserTextMessage) pairEntry).text;
            // Empty text fails the first test and whitespace-only text such as "  " fails the
            // second, so neither is posted.
            if (text.length() > 0 && !StringUtils2.isBlank(text)) {
                booleanLiveData.setValue(pairEntry);
            }
        }
        return VoidResult.INSTANCE;
    }
}
