/*
 * Builds the new support ticket form. The constructor sets up lazy view model, account and toolbar
 * delegates and registers an activity result launcher. initContent copies any preset subject,
 * page, message and message type from the intent into the view model. It then builds the toolbar,
 * wires click codes 0 to 4 and text watchers to the form, and observes the view model's user-info
 * and send-result streams. A logged-in user triggers a config load; otherwise the login sheet
 * opens for the ticket service. showError, updateFileSection and showTicketTypes are the calls
 * that change the form's error, attachment row and type picker.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.ticket.data.model.TicketTypeModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountActionView;
import unnamed.ActivityBackHandler;
import unnamed.ActivityNewTicketBinding;
import app.location3.AppSettings;
import kotlin.jvm.internal.Reflection;
import unnamed.CoroutineLauncher;
import unnamed.DocumentFileCopier;
import unnamed.ErrorClearingWatcher;
import unnamed.ErrorStateView;
import unnamed.EventLiveData;
import unnamed.FileSectionBinding;
import unnamed.IntentResultContract;
import unnamed.LazyFactory;
import unnamed.LoginResultListener;
import unnamed.Mapper;
import unnamed.MaxLengthTextWatcher;
import unnamed.MessageTouchListener;
import unnamed.NewTicketClickListener;
import unnamed.PaymentServiceType;
import unnamed.ServiceLocator;
import unnamed.SubjectWatcher;
import unnamed.TicketActivityBase;
import unnamed.TicketConfigLoader;
import unnamed.TicketLiveDataHandler;
import unnamed.TicketServiceSupplier;
import unnamed.TicketTypeBottomSheet;
import unnamed.TitleWatcher;
import unnamed.ToolbarController;
import unnamed.f69;
import unnamed.h4a;
import unnamed.h6;
import unnamed.j6;
import unnamed.l5a;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewTicketActivity extends TicketActivityBase {

    /**
     * Resolves AddNewTicketViewModel on the first getValue, using the store, factory and extras
     * producers built in the constructor.
     */
    public final l5a viewModel$delegate;
    public final f69 accountViewLazy$delegate;
    public final f69 toolbarBinding$delegate;
    public final j6 activityResultLauncher;
    /**
     * Assigned only by createBinding. Every read checks for null and ends in throw null, so no
     * method may touch the form before createBinding has run.
     */
    public ActivityNewTicketBinding binding;
    public DocumentFileCopier ticketRepository;
    public ErrorStateView dialogHost;

    public static final int DEFAULT_ID = 0;

    public final AppSettings getToolbarView() {
        Object value = this.toolbarBinding$delegate.getValue();
        return (AppSettings) value;
    }

    public final AddNewTicketViewModel getViewModel() {
        return (AddNewTicketViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Puts the error on the message field only, whatever errorRes names.
     */
    public final void showError(int errorRes) {
        ActivityNewTicketBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.messageLayout.setError(this.getString(errorRes));
    }

    /**
     * When remove is true the row returns to its empty state; when false it shows the view model's
     * attachmentFile. The visibility values are View constants: 0 visible, 4 invisible, 8 gone.
     */
    public final void updateFileSection(boolean remove) {
        ActivityNewTicketBinding viewBinding = this.binding;
        if (remove) {
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FileSectionBinding fileSection = viewBinding.fileSection;
            // The limit shown comes from the file_size_limitation preference, which defaults to 3
            // when it was never set.
            fileSection.sizeHintView.setText(this.getString(R.string.selected_file_must_be_lower_than_5_mg,
                    String.valueOf(((ServiceLocator) this.getViewModel().repository).getRepository().preferences
                            .getInt("file_size_limitation", 3))));
            View sizeHintView = fileSection.sizeHintView;
            sizeHintView.setVisibility(0);
            fileSection.fileNameView.setText(this.getString(R.string.add_image));
            fileSection.removeFileButton.setVisibility(8);
            fileSection.pickIcon.setVisibility(0);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            viewBinding.scrollView.k(130);
        } else {
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            FileSectionBinding fileSection = viewBinding.fileSection;
            View sizeHintView = fileSection.sizeHintView;
            IranSansMediumTextView fileNameView = fileSection.fileNameView;
            // INVISIBLE rather than GONE, so the hint keeps its layout space while a file is
            // shown.
            sizeHintView.setVisibility(4);
            fileSection.pickIcon.setVisibility(8);
            fileSection.removeFileButton.setVisibility(0);
            File attachment = this.getViewModel().attachmentFile;
            // attachmentFile may be null here; in that case the name text is set to null.
            fileNameView.setText(attachment != null ? attachment.getName() : null);
            // Selected so that a marquee ellipsize, if the layout sets one, scrolls a long file
            // name.
            fileNameView.setSelected(true);
        }

    }

    /**
     * selectedType is an index into ticketTypes, with -1 for none. The list must be an ArrayList,
     * because it is cast for the bundle.
     */
    public final void showTicketTypes(List ticketTypes, int title, Mapper mapper, int selectedType) {
        if (selectedType != -1) {
            ((TicketTypeModel) ticketTypes.get(selectedType)).selected = true;
        }

        ArrayList typeList = (ArrayList) ticketTypes;
        String titleText = this.getString(title);
        TicketTypeBottomSheet sheet = new TicketTypeBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ticketTypes", typeList);
        bundle.putString("title", titleText);
        bundle.putInt("currentSelectedItem", selectedType);
        sheet.x1(bundle);
        // selectionListener is static, so all sheets share it and the last call decides which
        // mapper gets the pick.
        TicketTypeBottomSheet.selectionListener = mapper;
        sheet.G1(this.B(), null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_ticket;
    }

    @Override
    public final String getScreenName() {
        return "activity_new_ticket";
    }

    @Override
    public final h4a createBinding() {
        return this.binding = ActivityNewTicketBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void initContent() {
        AddNewTicketViewModel vm = this.getViewModel();
        BaseBundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to -1 for the ids and "" for the message. With no extras at
            // all, the view model's fields are left untouched.
            vm.selectedSubjectId = extras.getInt("keySubjectId", -1);
            vm.selectedPageId = extras.getInt("keyType", -1);
            String message = extras.getString("keyMessage", "");
            vm.messageText = message;
            vm.messageTypeId = extras.getInt("keyMessageType", -1);
        }

        ToolbarController.ToolbarBuilder builder = new ToolbarController.ToolbarBuilder();
        builder.setView(this.findViewById(R.id.cl_toolbar_parent));
        builder.title = this.getString(R.string.support_message);
        builder.backNavigator = new ActivityBackHandler(this);
        builder.build();
        ActivityNewTicketBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // One NewTicketClickListener class serves all five controls, and its second argument picks
        // the action: 4 subject, 1 type, 2 add file, 3 remove file, 0 send.
        viewBinding.subjectSelector.setOnClickListener(new NewTicketClickListener(this, 4));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.typeSelector.setOnClickListener(new NewTicketClickListener(this, 1));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.fileSection.addFileButton.setOnClickListener(new NewTicketClickListener(this, 2));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.fileSection.removeFileButton.setOnClickListener(new NewTicketClickListener(this, 3));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.sendButton.setOnClickListener(new NewTicketClickListener(this, 0));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The same variable is reused for four fields, and each field gets its own watcher bound
        // to the binding.
        TextView titleInputETV = viewBinding.titleInput;
        titleInputETV.addTextChangedListener(new TitleWatcher(viewBinding));
        titleInputETV = viewBinding.typeSelector;
        titleInputETV.addTextChangedListener(new ErrorClearingWatcher(viewBinding));
        titleInputETV = viewBinding.subjectSelector;
        titleInputETV.addTextChangedListener(new SubjectWatcher(viewBinding));
        titleInputETV = viewBinding.messageInput;
        titleInputETV.addTextChangedListener(new MaxLengthTextWatcher(this, viewBinding));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        viewBinding.messageInput.setOnTouchListener(new MessageTouchListener(this, 1));
        EventLiveData liveData = this.getViewModel().userInfoLiveData;
        TicketLiveDataHandler handler = new TicketLiveDataHandler(this, 1);
        // Both streams are wrapped in ObserverWrapper, which forwards each value to a
        // TicketLiveDataHandler: code 1 for user info, code 0 for send results.
        liveData.observe(this, new ObserverWrapper(handler));
        liveData = this.getViewModel().sendResultLiveData;
        handler = new TicketLiveDataHandler(this, 0);
        liveData.observe(this, new ObserverWrapper(handler));
        f69 accountLazy = this.accountViewLazy$delegate;
        AccountActionView accountView = (AccountActionView) accountLazy.getValue();
        if (accountView.isLoggedIn()) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose the orientation
            // again.
            this.setRequestedOrientation(-1);
            AddNewTicketViewModel viewModel = this.getViewModel();
            viewModel.resetUserCase();
            // resetUserCase runs first; the loader is then launched in the view model's own scope,
            // which ties the load to the view model rather than to the activity.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TicketConfigLoader(viewModel, null), 3);
            // Returning here keeps the login sheet from opening for a signed-in user.
            return;
        }
        PaymentServiceType serviceType = PaymentServiceType.TICKET;
        accountView.serviceType = serviceType;
        ((AccountActionView) accountLazy.getValue()).openLoginSheet(serviceType);
        // The login result reaches LoginResultListener; this listener is assigned only after the
        // sheet has been opened.
        accountView.dialogListener = new LoginResultListener(this);
    }

    static {
        new NewTicketActivity.Companion(null);
    }

    public NewTicketActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // The store, factory and extras producers read from this activity when the view model is
        // first requested. Passing null as the extras producer makes CreationExtrasProvider fall
        // back to the activity's default extras.
        this.viewModel$delegate = new l5a(Reflection.getOrCreateKotlinClass(AddNewTicketViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
        // Both delegates create their values on the first getValue, not in the constructor.
        this.accountViewLazy$delegate = LazyFactory.lazy(new TicketServiceSupplier(this, 0));
        this.toolbarBinding$delegate = LazyFactory.lazy(new TicketServiceSupplier(this, 1));
        IntentResultContract contract = new IntentResultContract();
        ActivityBackHandler callback = new ActivityBackHandler(this);
        h6 registry = activityResultRegistry;
        // Registering in the constructor meets the rule that result launchers are registered
        // before the activity starts. The counter keeps each key unique, for example
        // "activity_rq#0" and then "activity_rq#1".
        this.activityResultLauncher = registry.c("activity_rq#" + requestCounter.getAndIncrement(), this, contract, callback);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
