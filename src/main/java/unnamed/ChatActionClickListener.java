/*
 * Handles three chat actions on a ticket screen, chosen by the action code given at construction:
 * 0 opens an image picker for an attachment, 1 removes the current attachment, and any other code
 * sends the typed message. The fragment's selectedFile is the shared state. Picking is refused
 * while it is set, clearing resets it to null, and sending wraps the text together with the
 * attachment through buildMessage when one is present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.prilavel.badesaba.R;

public final class ChatActionClickListener implements
        View.OnClickListener {

    public final int action;
    public final TicketChatFragment fragment;

    public ChatActionClickListener(TicketChatFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (action) {

            case 0: {
                // Only one attachment per message is allowed, so a second pick shows a notice
                // instead of opening the picker.
                if (fragment.selectedFile == null) {
                    FilePickerUtil pickerHelper = fragment.pickerHelper;
                    if (pickerHelper == null) {
                        // An uninitialized picker helper fails here as a Kotlin lateinit access,
                        // before the picker is launched.
                        Intrinsics.throwUninitializedPropertyAccessException("filePickerUtil");
                        throw null;
                    }
                    DocumentFileCopier.launchDocumentPicker(fragment.filePickerLauncher, "image/*", new String[0]);
                } else {
                    Context context = fragment.requireContext();
                    String message = fragment.getString(R.string.you_can_only_select_one_attachment_file_for_each_message);
                    message.getClass();
                    CharTransform.showNotice(context, message);
                }
            }
            break;

            case 1: {
                TicketChatBinding binding = fragment.binding;

                binding.getClass();

                AttachmentBarBinding attachmentBar = binding.attachmentBar;
                Group group = attachmentBar.group;
                group.getClass();

                // 8 is View.GONE, which hides the attachment group, the bar and the preview; the
                // placeholder is shown again with 0, View.VISIBLE.
                group.setVisibility(8);
                View barView = attachmentBar.view;
                barView.getClass();
                barView.setVisibility(8);
                View previewView = binding.previewView;
                previewView.getClass();
                previewView.setVisibility(8);
                View placeholderView = binding.placeholderView;
                placeholderView.getClass();
                placeholderView.setVisibility(0);
                fragment.selectedFile = null;
                return;
            }

            default: {
                int defaultValue = TicketChatFragment.defaultValue;
                // The time label is year, month and day from DateInfo joined by slashes with no
                // padding, then " - " and the current time formatted for the GMT+3:30 offset.
                final ClockConverter converter = new ClockConverter("GMT+3:30");
                final DateInfo dateInfo = DateInfo.Companion.factory.now();
                final StringBuilder sb = new StringBuilder();
                sb.append(dateInfo.year);
                sb.append('/');
                sb.append(dateInfo.month);
                sb.append('/');
                sb.append(dateInfo.day);
                final String date = AsciiUtils.concat3(sb.toString(), " - ",
                        converter.format(System.currentTimeMillis()));
                // The input is trimmed once here, so the length checks below see no leading or
                // trailing whitespace.
                final String text = StringUtils2.trim(String.valueOf(
                        fragment.binding.messageInput.getText())).toString();
                final ChatMessage.UserTextMessage userTextMessage = new ChatMessage.UserTextMessage(
                        System.currentTimeMillis(),
                        text,
                        MessageStatus.Sending,
                        date);
                final ChatMessage message = userTextMessage;
                // Text of one to four characters, for example "hi" with length 2, raises the
                // incomplete-message alert even when a file is attached. From five characters on,
                // the message is sent, wrapped by buildMessage when a file is selected.
                if (text.length() > 0) {
                    if (StringUtils2.trim(text).toString().length() < 5) {
                        Context context = fragment.requireContext();
                        String warning = fragment.getString(R.string.please_enter_message_completly);
                        warning.getClass();
                        CharTransform.showAlert(context, warning);
                    } else {
                        fragment.sendMessage(fragment.selectedFile != null
                                ? fragment.buildMessage(date, userTextMessage) : message);
                    }
                } else if (fragment.selectedFile != null) {
                    fragment.sendMessage(fragment.buildMessage(date, userTextMessage));
                } else {
                    Context context = fragment.requireContext();
                    String warning = fragment.getString(R.string.message_content_cannot_be_empty);
                    warning.getClass();
                    CharTransform.showAlert(context, warning);
                }
                return;
            }
        }
    }
}
