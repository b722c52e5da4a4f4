package com.prilavel.ticket.ui.tickets_list_screen;

import com.prilavel.badesaba.databinding.FragmentTicketBinding;
import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of TicketsListFragment. The screen has no injected fields of its own (its view model comes
 * from the Hilt view model factory), so the base's injection is all it runs.
 */
public abstract class Hilt_TicketsListFragment extends BaseFragment<FragmentTicketBinding> {
}
