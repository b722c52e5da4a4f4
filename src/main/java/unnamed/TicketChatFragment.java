/*
 * Shows a support-ticket chat screen with a message list, a text input with send and attach
 * buttons, and a preview strip for one chosen file. The constructor sets up a lazily created
 * FileUploadViewModel whose store, factory and extras all come from this fragment through the
 * provider lambdas. setupViews copies the ticket id and closed flag from the arguments into that
 * view model and starts loading the ticket only when the network is available and the id is valid.
 * Sending passes the message and the selected file to a coroutine in the view model's scope, then
 * clears the input and the file. binding is only usable between createViewBinding and
 * onDestroyView.
 */
package unnamed;

import kotlin.Lazy;

import android.os.BaseBundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TicketChatFragment extends HiltInjectedFragment implements BackPressHandler {

    public static final int defaultValue = 0;

    static {
        new Companion(null);
    }

    /**
     * Builds the view model on its first getValue. Its three providers share one owner lazy, so
     * the store, factory and extras all come from the same owner.
     */
    public final ViewModelLazy viewModelLazy;
    public final int layoutId;

    public FileHelper fileHelper;
    public PermissionHelper permissionHelper;
    public FragmentTicketChatBinding binding;
    public ImageLoader imageLoader;

    public SupportMessageAdapter adapter;
    /**
     * The file attached to the next outgoing message, or null when none is chosen. sendMessage
     * clears it after each send.
     */
    public File selectedFile;

    public final ResultLauncher filePickerLauncher;

    public TicketChatFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        LazyMode lazyMode = LazyMode.NONE;
        // FragmentProvider returns this fragment, so this fragment becomes the ViewModelStoreOwner
        // read by every provider below.
        Lazy ownerLazy = LazyFactory.createLazy(lazyMode, new StoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileUploadViewModel.class);
        StoreProvider storeProvider = new StoreProvider(ownerLazy);
        ExtrasProvider extrasProvider = new ExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        FilePickContract contract = new FilePickContract();
        filePickerLauncher = (ResultLauncher) q1(new DelegatingListener(this, 11), contract);
        FragmentOwnerProvider fragmentProviderNested = new FragmentOwnerProvider(this);
        Lazy nestedOwnerLazy = LazyFactory.createLazy(lazyMode, new NestedStoreOwnerProvider(fragmentProviderNested));

        // Builds a second lazy delegate for the same view-model class over a separate owner lazy.
        // Its result is not kept in a field.
        ViewModelDelegates.createLazy(this,
                Reflection.getOrCreateKotlinClass(FileUploadViewModel.class),
                new NestedStoreProvider(nestedOwnerLazy),
                new NestedExtrasProvider(null, nestedOwnerLazy),
                new FragmentFactoryProvider(this, nestedOwnerLazy));

        layoutId = R.layout.fragment_ticket_chat;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // The binding is kept in a field so the other methods can reach the views; onDestroyView
        // sets it back to null.
        binding = FragmentTicketChatBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    public final FileUploadViewModel getViewModel() {
        return (FileUploadViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        ToolbarController.ToolbarBuilder toolbarBuilder = new ToolbarController.ToolbarBuilder();
        toolbarBuilder.setView(requireView().findViewById(R.id.cl_toolbar_parent));
        toolbarBuilder.title = getString(R.string.chat_list);
        toolbarBuilder.backNavigator = this;
        toolbarBuilder.build();

        adapter = new SupportMessageAdapter(requireActivity(), new TicketChatLambda(this, 3), new TicketChatLambda(this, 4));

        FragmentTicketChatBinding ChatRecycle = binding;
        RecyclerView recyclerView = ChatRecycle.chatList;
        recyclerView.setLayoutManager(new LinearLayoutManager(t1(), LinearLayoutManager.VERTICAL, false));
        SupportMessageAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // Starts LifecycleStarter in the fragment's lifecycle scope, so the coroutine is tied to
        // this fragment's lifecycle.
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null, new LifecycleStarter(this, null), 3);
        FragmentTicketChatBinding txtEntry = binding;
        // One listener class handles three buttons, chosen by an integer code: 2 for send, 0 for
        // attach and 1 for removing the file.
        txtEntry.sendButton.setOnClickListener(new ChatActionClickListener(this, 2));
        FragmentTicketChatBinding sendButton = binding;
        sendButton.attachButton.setOnClickListener(new ChatActionClickListener(this, 0));

        FragmentTicketChatBinding fileNameLayout = binding;
        fileNameLayout.fileLayout.removeButton.setOnClickListener(new ChatActionClickListener(this, 1));

        FileUploadViewModel viewModel = getViewModel();
        BaseBundle bundle = requireArguments();

        // These must be set before the branch below, which reads uploadId. Missing arguments give
        // an open ticket with id -1.
        viewModel.ticketClosed = bundle.getBoolean("ticketStatus", false);
        viewModel.uploadId = bundle.getInt("ticketId", -1);

        // Three outcomes: with no network, startTicketRequest gets the no-internet text. With
        // network but id -1, it gets the generic error text. Only a real id starts
        // TicketUpdateCoroutine. Example: arguments without "ticketId" take the error path.
        if (!viewModel.isNetworkAvailable()) {
            String string = viewModel.application.getString(R.string.error_not_found_internet);
            viewModel.startTicketRequest(string);
        } else {
            int n = viewModel.uploadId;
            if (n != -1) {
                CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new TicketUpdateCoroutine(viewModel, n, null), 3);
            } else {
                viewModel.startTicketRequest(viewModel.getResString(R.string.error));
            }
        }
    }

    /**
     * Wraps the selected file as a jpg file message stamped with the current time, in Sending
     * status, carrying the given text and the sender id of userTextMessage. With no selected file,
     * the message holds a null file and an empty path. requireNonNull cannot fail here because the
     * ternary never yields null.
     */
    public final PairEntry.UserFileMessage buildMessage(String str, PairEntry.UserTextMessage userTextMessage) {
        File file = this.selectedFile;
        return new PairEntry.UserFileMessage(System.currentTimeMillis(), FileType.jpg,
                file, Objects.requireNonNull(file == null ? "" : file.getPath()),
                MessageStatus.Sending, str, userTextMessage.senderId);
    }

    /**
     * Hides the attach button and the input row and shows the closed layout, which leaves no way
     * to type a new message.
     */
    public final void showLoadingState() {
        FragmentTicketChatBinding ChatRecycle = this.binding;
        View attachButton = ChatRecycle.attachButton;
        attachButton.setVisibility(View.GONE);
        View inputLayout = ChatRecycle.inputLayout;
        inputLayout.setVisibility(View.GONE);
        View closedLayout = ChatRecycle.closedLayout.root;
        closedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the size hint: it hides the file preview and group and brings back the attach
     * button. false shows the chosen file: it shows the preview and hides both the hint and the
     * attach button, so a second file cannot be attached.
     */
    public final void updateFileSizeHint(boolean showHint) {
        FragmentTicketChatBinding ChatRecycle = this.binding;
        if (showHint) {
            ChatFileLayoutBinding fileLayout = ChatRecycle.fileLayout;
            View filePreview = fileLayout.filePreview;
            filePreview.setVisibility(View.GONE);
            Group group = fileLayout.fileGroup;
            group.setVisibility(View.GONE);
            View attachButton = ChatRecycle.attachButton;
            attachButton.setVisibility(View.VISIBLE);
            IranSansLightTextView iranSansLightTextView = ChatRecycle.fileSizeHint;
            // The limit shown comes from the "file_size_limitation" preference, defaulting to 3.
            // For example, with nothing stored the hint receives "3", whatever the resource's name
            // suggests.
            iranSansLightTextView.setText(getString(R.string.selected_file_must_be_lower_than_5_mg, String.valueOf(((ChatRepository) getViewModel().repository).getSettings().preferences.getInt("file_size_limitation", 3))));
            iranSansLightTextView.setVisibility(View.VISIBLE);
            return;
        }
        ChatFileLayoutBinding fileLayout2 = ChatRecycle.fileLayout;
        Group group2 = fileLayout2.fileGroup;
        group2.setVisibility(View.VISIBLE);
        View filePreview = fileLayout2.filePreview;
        filePreview.setVisibility(View.VISIBLE);
        View iranSansLightTextView = ChatRecycle.fileSizeHint;
        iranSansLightTextView.setVisibility(View.GONE);
        View attachButton = ChatRecycle.attachButton;
        attachButton.setVisibility(View.GONE);
    }

    public final void sendMessage(PairEntry message) {
        FileUploadViewModel viewModel = getViewModel();
        File file = this.selectedFile;
        // selectedFile is read into a local before the field is cleared below, so the coroutine
        // gets the file chosen at send time.
        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SendFileCoroutine(viewModel, message, file, null), 3);

        FragmentTicketChatBinding chatBinding = this.binding;
        // The send button is disabled and the input cleared right after the launch, without
        // waiting for the upload to finish.
        chatBinding.sendButton.setEnabled(false);
        chatBinding.messageInput.setText("");
        this.selectedFile = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed views are not kept alive. Any later use of binding in
        // this class throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onBackPressed() {
        requireActivity().a().c();
    }

    /**
     * Has no members; the static initializer only creates an instance and discards it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
