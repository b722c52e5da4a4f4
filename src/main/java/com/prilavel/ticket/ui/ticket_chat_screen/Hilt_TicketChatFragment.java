package com.prilavel.ticket.ui.ticket_chat_screen;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;
import app.ticket.chat.TicketChatObserverContract;

import com.prilavel.badesaba.databinding.FragmentTicketChatBinding;
import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of TicketChatFragment. inject() casts the generated component to the chat screen's injector
 * (TicketChatObserverContract, which the fragment component implements) and fills the screen's two
 * injected fields from the activity component: the file picker helper and the error dialog, built
 * on the host activity. It replaces the base's injection and runs at most once.
 */
public abstract class Hilt_TicketChatFragment extends BaseFragment<FragmentTicketChatBinding> {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            TicketChatObserverContract component = (TicketChatObserverContract) generatedComponent();
            TicketChatFragment fragment = (TicketChatFragment) this;
            ActivityComponent activityComponent = ((FragmentComponent) component).activityComponent;
            fragment.filePickerUtil = activityComponent.createContextHelper();
            fragment.errorDialog = activityComponent.createDialogHelper();
        }
    }
}
