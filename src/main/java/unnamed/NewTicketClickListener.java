/*
 * Handles every click on the new-ticket screen through one listener, where an action code picks
 * the job. Code 0 checks the name, subject, type and message fields in order. If all pass, it
 * posts a new UI state, stores the user name and launches SendTicketTask in the background. Code 1
 * and the default open the subject and type pickers, code 2 opens an image picker, and code 3
 * removes the chosen attachment. All state lives in the activity's binding and view model, so the
 * binding must be set before any click arrives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import app.notification.settings.UiState;

import android.content.SharedPreferences;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.ticket.data.model.TicketTypeModel;
import com.prilavel.ticket.ui.add_new_ticket_activity.AddNewTicketViewModel;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;
import com.prilavel.ticket.ui.add_new_ticket_activity.SendTicketTask;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class NewTicketClickListener implements View.OnClickListener {

    public final NewTicketActivity activity;
    /**
     * Selects the branch in onClick: 0 sends, 1 opens the subject picker, 2 opens the image
     * picker, 3 removes the attachment, and any other value opens the type picker.
     */
    public final int action;

    public NewTicketClickListener(final NewTicketActivity newTicketActivity, final int action) {
        this.action = action;
        this.activity = newTicketActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                NewTicketBinding nameBinding = this.activity.binding;
                if (nameBinding == null) {
                    // Every read of binding repeats this guard. An uninitialized binding throws
                    // with the property name, so the throw null that follows is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String enteredName = StringUtils2.trim(String.valueOf(nameBinding.nameInput.getText())).toString();
                // A name needs at least three characters after trimming. For example, "ab " trims
                // to "ab", fails, puts the error on the name field and ends the click.
                if (enteredName.length() == 0 || enteredName.length() < 3) {
                    NewTicketBinding nameErrorBinding = this.activity.binding;
                    if (nameErrorBinding != null) {
                        nameErrorBinding.nameLayout.setError(this.activity.getString(R.string.please_enter_your_name));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // The checks run in a fixed order and the first failure returns, so at most one
                // new error appears per click.
                NewTicketBinding subjectBinding = this.activity.binding;
                if (subjectBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (StringUtils2.trim(String.valueOf(subjectBinding.subjectInput.getText())).toString().length() == 0) {
                    NewTicketBinding subjectErrorBinding = this.activity.binding;
                    if (subjectErrorBinding != null) {
                        subjectErrorBinding.subjectLayout.setError(this.activity.getString(R.string.please_enter_subject));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                NewTicketBinding typeBinding = this.activity.binding;
                if (typeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (StringUtils2.trim(String.valueOf(typeBinding.typeInput.getText())).toString().length() == 0) {
                    NewTicketBinding typeErrorBinding = this.activity.binding;
                    if (typeErrorBinding != null) {
                        typeErrorBinding.typeLayout.setError(this.activity.getString(R.string.please_enter_type));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                NewTicketBinding messageBinding = this.activity.binding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Message problems go through the activity's showError instead of a field error.
                // They are: empty, shorter than five trimmed characters, or longer than the view
                // model's maxFileSize.
                if (StringUtils2.trim(String.valueOf(messageBinding.messageInput.getText())).toString().length() == 0) {
                    this.activity.showError(R.string.please_enter_message);
                    return;
                }

                NewTicketBinding messageLengthBinding = this.activity.binding;
                if (messageLengthBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (StringUtils2.trim(String.valueOf(messageLengthBinding.messageInput.getText())).toString().length() < 5) {
                    this.activity.showError(R.string.please_enter_message_completly);
                    return;
                }

                NewTicketBinding maxLengthBinding = this.activity.binding;
                if (maxLengthBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (StringUtils2.trim(String.valueOf(maxLengthBinding.messageInput.getText())).toString().length() > this.activity.getViewModel().maxFileSize) {
                    this.activity.showError(R.string.max_character_error);
                    return;
                } else {
                    AddNewTicketViewModel viewModel = this.activity.getViewModel();
                    NewTicketBinding userNameBinding = this.activity.binding;
                    if (userNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The user name that is saved and sent is the raw, untrimmed text, while the
                    // message is trimmed before sending.
                    String userName = String.valueOf(userNameBinding.nameInput.getText());

                    int fileTypeId = this.activity.getViewModel().fileTypeId;
                    // fileTypeId and attachmentCount are read from the view model as they stand at
                    // click time.
                    int attachmentCount = this.activity.getViewModel().attachmentCount;

                    NewTicketBinding messageTextBinding = this.activity.binding;
                    if (messageTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = StringUtils2.trim(String.valueOf(messageTextBinding.messageInput.getText())).toString();

                    AddNewTicketViewModel fileViewModel = this.activity.getViewModel();
                    File file = fileViewModel.attachmentFile;

                    // A new UiState is posted before the launch, so observers see it before
                    // SendTicketTask can report anything.
                    viewModel.uiState.setValue(new AddNewTicketViewModel.UiState(true, false, false, null, 0, 30, null));
                    TicketRepository repository = (TicketRepository) viewModel.repository;
                    // The user name is saved to preferences before the send begins. apply writes
                    // asynchronously, and the name is stored whether or not sending succeeds.
                    SharedPreferences.Editor editor = repository.getPreferenceStore().preferences.edit();
                    editor.putString("ticket_user_name", userName);
                    editor.apply();
                    TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // SendTicketTask gets the values captured above, so edits to the inputs after
                    // this click do not change the send in progress. It runs in the view model's
                    // scope on the background context.
                    TaskLauncher.launch(scope, ExecutionContexts.background, null,
                            new SendTicketTask(viewModel, userName, fileTypeId, attachmentCount, message, file, null), 2);
                    return;
                }
            case 1:
                int subjectDefaultId = NewTicketActivity.DEFAULT_ID;
                List<TicketTypeModel> subjects = this.activity.getToolbarView().getSubjects();

                boolean hasUserNam = this.activity.getViewModel().hasUserName;
                // Without a user name, the subject whose id is 30 is removed from the list. The
                // break right after remove stops the for-each loop from iterating the changed list
                // again.
                if (!hasUserNam) {
                    int index = 0;
                    for (Object obj : subjects) {
                        int nextIndex = index + 1;
                        if (((TicketTypeModel) obj).getId() == 30) {
                            subjects.remove(subjects.get(index));
                            break;
                        }
                        index = nextIndex;
                    }
                }

                NewTicketBinding subjectTextBinding = this.activity.binding;
                if (subjectTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CharSequence subjectText = subjectTextBinding.subjectInput.getText();
                // When a subject is already typed, the first entry whose name equals the raw input
                // text is marked selected. If nothing matches, all entries stay as they were.
                if (!(subjectText == null || subjectText.length() == 0)) {
                    Iterator<TicketTypeModel> it = subjects.iterator();
                    TicketTypeModel match = null;

                    while (it.hasNext()) {
                        TicketTypeModel next = it.next();
                        String name = ((TicketTypeModel) next).getName();
                        NewTicketBinding currentBinding = this.activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(name, String.valueOf(currentBinding.subjectInput.getText()))) {
                            match = next;
                            break;
                        }
                    }
                    TicketTypeModel ticketTypeModel = match;
                    if (ticketTypeModel != null) {
                        ticketTypeModel.selected = true;
                    }

                }

                // The callback gets the same list and code 1, and the view model's selectedFileId
                // is passed as the current choice.
                this.activity.showTicketTypes(subjects, R.string.select_subject_of_message,
                        new TicketTypeSelectionCallback(this.activity, subjects, 1),
                        this.activity.getViewModel().selectedFileId);
                break;
            case 2:
                int pickerDefaultId = NewTicketActivity.DEFAULT_ID;
                if (this.activity.filePickerUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filePickerUtil");
                    throw null;
                }

                DocumentFileCopier.launchDocumentPicker(this.activity.activityResultLauncher, "image/*", new String[0]);
                break;
            case 3:
                NewTicketBinding labelBinding = this.activity.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Removing the attachment restores the add-image label and hides the attached
                // group (8 is View.GONE). It then shows the empty group (0 is View.VISIBLE) and
                // sets attachmentFile to null, so the next send carries no file.
                labelBinding.imageAttachment.label.setText(this.activity.getString(R.string.add_image));
                NewTicketBinding attachedBinding = this.activity.binding;
                if (attachedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                attachedBinding.imageAttachment.attachedGroup.setVisibility(8);
                NewTicketBinding emptyBinding = this.activity.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                emptyBinding.imageAttachment.emptyGroup.setVisibility(0);
                this.activity.getViewModel().attachmentFile = null;
                break;
            default:
                // The default branch shows the type list with callback code 0 and the view model's
                // selectedTypeId as the current choice.
                int typeDefaultId = NewTicketActivity.DEFAULT_ID;
                final List<TicketTypeModel> types = this.activity.getToolbarView().getTypes();
                this.activity.showTicketTypes(types, R.string.select_type_of_message,
                        new TicketTypeSelectionCallback(this.activity, types, 0),
                        this.activity.getViewModel().selectedTypeId);
        }
    }
}
