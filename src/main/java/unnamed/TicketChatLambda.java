/*
 * Routes one fragment callback by caseIndex, and every case returns VoidResult.INSTANCE. Case 0
 * reacts to a closed ticket. Case 1 merges a single message into the chat list. Case 2 shows or
 * hides the loading dialog. Case 3 sends a message. Case 4 opens an image. Case 5 opens a link.
 * Any other index loads a list of messages. All cases read and write state on the shared
 * TicketChatFragment: its adapter items, binding, router dialog and selectedFile.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import dialog.DialogBuilder;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.ticket.ui.ShowBigImageActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class TicketChatLambda implements Mapper {
    /**
     * Fixed for the instance's life. Values 0 to 5 pick a case, and any other value falls through
     * to the message-list case.
     */
    public final int caseIndex;
    public final TicketChatFragment fragment;


    public TicketChatLambda(TicketChatFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                Boolean closed = (Boolean) arg;

                // A closed ticket shows the loading state and a non-cancelable error dialog, so
                // the user must use the positive button to dismiss it.
                if (closed) {
                    fragment.showLoadingState();
                    ErrorStateView errorDialog = fragment.errorDialog;
                    if (errorDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                        throw null;
                    }

                    // The builder is the errorDialog's own listener, so the fields set here
                    // configure that dialog before build.
                    DialogBuilder dialogBuilder = errorDialog.builder;
                    dialogBuilder.title = fragment.getString(R.string.error);
                    dialogBuilder.message = fragment.getString(R.string.ticket_is_closed);
                    dialogBuilder.positiveText = fragment.getString(R.string.understand);
                    dialogBuilder.cancelable = false;
                    dialogBuilder.build();
                }

                return VoidResult.INSTANCE;
            }
            case 1: {
                PairEntry message = (PairEntry) arg;
                // A message reaching Sent status clears the pending file selection.
                if (message.status == MessageStatus.Sent)
                    fragment.selectedFile = null;

                // Replace an item with the same id but another status, otherwise append the message
                if (fragment.getViewModel().started) {
                    if (fragment.ticketChatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                        throw null;
                    }
                    List allItems = fragment.ticketChatAdapter.items;
                    Iterator iterator = allItems.iterator();

                    Object elem;
                    PairEntry item;
                    // Finds the first item with the same id but a different status; elem stays
                    // null if there is none. Example: an incoming id 7 Sent meets a listed id 7 in
                    // another status, so the listed one is replaced in place.
                    do {
                        if (!iterator.hasNext()) {
                            elem = null;
                            break;
                        }

                        elem = iterator.next();
                        item = (PairEntry) elem;
                        if (message.id == item.id && message.status != item.status) {
                            break;
                        }
                    } while (true);

                    PairEntry currentItem = (PairEntry) elem;
                    if (currentItem == null) {
                        allItems.add(message);
                        CollectionsKt.sortWith(allItems, new ByFieldComparator());
                    } else {
                        // indexOf locates the matched item, which is then overwritten, so the list
                        // size is unchanged.
                        allItems.set(allItems.indexOf(currentItem), message);
                    }

                    // A full data-set refresh is followed by an immediate jump to the last item.
                    fragment.ticketChatAdapter.notifyDataSetChanged();
                    TicketChatBinding chatBinding = fragment.binding;
                    RecyclerView recyclerView = chatBinding.recyclerView;
                    if (fragment.ticketChatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                        throw null;
                    }

                    recyclerView.scrollToPosition(CollectionsKt.getLastIndex(fragment.ticketChatAdapter.items));
                } else {
                    if (fragment.ticketChatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                        throw null;
                    }

                    // Before the view model has started, messages are only added, and just the
                    // message's sorted position is reported as inserted.
                    fragment.ticketChatAdapter.items.add(message);
                    CollectionsKt.sortWith(fragment.ticketChatAdapter.items, new ByTimeComparator());
                    // The message's index after sorting.
                    int indexToUpdate = fragment.ticketChatAdapter.items.indexOf(message);
                    fragment.ticketChatAdapter.notifier.notifyItemInserted(indexToUpdate, 1);
                    TicketChatBinding chatBinding = fragment.binding;
                    RecyclerView recyclerView = chatBinding.recyclerView;
                    if (fragment.ticketChatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                        throw null;
                    }

                    recyclerView.smoothScrollToPosition(CollectionsKt.getLastIndex(fragment.ticketChatAdapter.items));
                }

                // Both paths end by hiding the empty state and progress, showing the content and
                // re-enabling the send button.
                TicketChatBinding chatBinding = fragment.binding;
                EmptyStateBinding emptyState = chatBinding.emptyState;
                Group emptyGroup = emptyState.emptyGroup;
                emptyGroup.setVisibility(View.GONE);
                View emptyView = emptyState.emptyView;
                emptyView.setVisibility(View.GONE);
                chatBinding.progressView.setVisibility(View.GONE);
                chatBinding.contentView.setVisibility(View.VISIBLE);
                chatBinding.sendButton.setEnabled(true);
                return VoidResult.INSTANCE;
            }
            case 2: {
                Boolean showLoading = (Boolean) arg;

                // Any existing dialog is dismissed first, so at most one loading dialog is
                // referenced through router.
                if (showLoading) {
                    if (fragment.router != null) {
                        LoadingDialog previousDialog = fragment.router;
                        previousDialog.dismiss();
                    }

                    fragment.router = null;
                    LoadingDialog loadingDialog = new LoadingDialog(fragment.requireActivity(), R.drawable.anim_loading_progress);
                    loadingDialog.setMessage(fragment.requireActivity().getString(R.string.message_please_wait));
                    loadingDialog.cancelable = false;
                    loadingDialog.show();
                    fragment.router = loadingDialog;
                } else {
                    if (fragment.router != null) {
                        LoadingDialog previousDialog = fragment.router;
                        previousDialog.dismiss();
                    }

                    // Clears the reference, so a later hide does not dismiss an already closed
                    // dialog.
                    fragment.router = null;
                }

                return VoidResult.INSTANCE;
            }
            case 3: {
                PairEntry message = (PairEntry) arg;

                // Text messages are sent without a file and file messages carry their File. Any
                // other message type is not sent.
                if (message instanceof PairEntry.UserTextMessage) {
                    FileUploadViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLauncher.launch(scope, null, null, new SendFileCoroutine(viewModel, message, null, null), 3);
                } else if (message instanceof PairEntry.UserFileMessage) {
                    FileUploadViewModel viewModel = fragment.getViewModel();
                    File file = ((PairEntry.UserFileMessage) message).file;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineLauncher.launch(scope, null, null, new SendFileCoroutine(viewModel, message, file, null), 3);
                } else {
                    VoidResult unit = VoidResult.INSTANCE;
                }

                return VoidResult.INSTANCE;
            }
            case 4: {
                String link = (String) arg;

                // Passes the link to ShowBigImageActivity under the extra key "imageLink".
                Intent intent = new Intent(fragment.getFragmentContext(), ShowBigImageActivity.class);
                intent.putExtra("imageLink", link);
                fragment.startActivity(intent);
                return VoidResult.INSTANCE;
            }
            case 5: {
                String link = (String) arg;

                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = fragment.requireContext();
                CharTransform.openUrl(context, link);
                return VoidResult.INSTANCE;
            }
            default: {
                // The sorted messages are appended to the existing items, not swapped in. The
                // appended range is then reported as inserted and the view jumps to the end.
                List messages = (List) arg;

                if (fragment.ticketChatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                    throw null;
                }

                List sortedMessages = CollectionsKt.sortedWith(messages, new EntryComparator());
                int insertStart = fragment.ticketChatAdapter.items.size();
                fragment.ticketChatAdapter.items.addAll(sortedMessages);
                fragment.ticketChatAdapter.notifyItemRangeInserted(insertStart, sortedMessages.size());
                TicketChatBinding chatBinding = fragment.binding;
                RecyclerView recyclerView = chatBinding.recyclerView;
                if (fragment.ticketChatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketChatAdapter");
                    throw null;
                }

                recyclerView.scrollToPosition(CollectionsKt.getLastIndex(fragment.ticketChatAdapter.items));
                // A ticket already closed when the history arrives switches the screen into its
                // loading state.
                if (fragment.getViewModel().ticketClosed)
                    fragment.showLoadingState();

                return VoidResult.INSTANCE;
            }
        }
    }
}
