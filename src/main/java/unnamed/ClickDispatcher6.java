/*
 * Handles clicks for two different list adapters, and the type value chosen at construction
 * decides which branch runs. With type 0 a tap turns a participant row's selection on or off, with
 * a cap of 50 selected rows. When the cap blocks a tap, a snackbar explains the limit. Any other
 * type treats the tap as a click on a search result. That branch sends an event to the search view
 * model, records the result in history, logs analytics and hides the keyboard. The adapter is
 * notified about the row after every participant tap.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public final class ClickDispatcher6 implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * The meaning of first and second depends on type. For 0, first is the participant view holder
     * and second is the row binding. For any other value, first is the ResultModel and second is
     * the item view holder, so a wrong pairing fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ClickDispatcher6(RecyclerView.Adapter adapter, Object first, Object second, int type) {
        this.type = type;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                ParticipantListAdapter participantListAdapter = (ParticipantListAdapter) adapter;
                ParticipantListAdapter.ParticipantViewHolder participantViewHolder = (ParticipantListAdapter.ParticipantViewHolder) first;
                EventParticipantItemBinding eventParticipantItemBinding = (EventParticipantItemBinding) second;
                int participantViewType = ParticipantListAdapter.ParticipantViewHolder.VIEW_TYPE;
                // The index read from the holder is used to fetch the row's item from the adapter.
                int position = participantViewHolder.b();
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = ParticipantListAdapter.DIFF_CALLBACK;
                ReminderItem reminderItem = (ReminderItem) participantListAdapter.getItem(position);
                // A null item is not toggled, but the adapter call at the end of this branch still
                // runs.
                if (reminderItem != null) {
                    // Deselecting is always allowed, even at the cap. For example, with
                    // selectedCount at 50, tapping a selected row sets it to false and drops the
                    // count to 49, while tapping an unselected row goes to the snackbar branch.
                    boolean wasSelected = reminderItem.selected;
                    // At most 50 participants may be selected
                    if (wasSelected || participantListAdapter.selectedCount < 50) {
                        boolean nowSelected = !wasSelected;
                        reminderItem.selected = nowSelected;
                        // The count moves in step with the flag, so selectedCount always equals
                        // the number of rows this listener has switched on minus those it has
                        // switched off.
                        int count = participantListAdapter.selectedCount;
                        if (wasSelected) {
                            count--;
                        } else {
                            count++;
                        }
                        participantListAdapter.selectedCount = count;
                        Function1 actionListener = participantListAdapter.actionListener;
                        if (actionListener != null) {
                            // The listener gets a copy of the item carrying the new selected flag,
                            // not the mutated item itself.
                            actionListener.invoke(new ParticipantListAdapter.ParticipantAction.ItemCheckChangedAction(ReminderItem.copy$default(reminderItem, (String) null, (String) null, nowSelected, 447)));
                        }
                    } else {
                        // Refused selection: the item stays unselected and an indefinite snackbar
                        // shows the limit message formatted with 50.
                        Context context = eventParticipantItemBinding.root.getContext();
                        ConstraintLayout root = eventParticipantItemBinding.root;
                        CustomSnackbar.SnackbarBuilder snackbarBuilder = new CustomSnackbar.SnackbarBuilder(context, root);
                        snackbarBuilder.options.actionEnabled = true;
                        snackbarBuilder.setActionTextRes(R.string.understand);
                        snackbarBuilder.options.actionListener = new ActionDispatcher(9);
                        String string = context.getResources().getString(R.string.eventMemberLimitError, new Object[]{50});
                        snackbarBuilder.options.message = string;
                        snackbarBuilder.setDuration(CustomSnackbar.Duration.INDEFINITE);
                        snackbarBuilder.build().show();
                        // Unchecking the box keeps the visible checkbox in line with the
                        // unchanged, unselected item.
                        eventParticipantItemBinding.cbItemSelected.setChecked(false);
                    }
                }
                // This runs on every tap, whether the item was toggled, refused or missing.
                participantListAdapter.g(participantViewHolder.b());
                return;
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) adapter;
                ResultModel resultModel = (ResultModel) first;
                ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) second;
                int itemViewType = ItemListAdapter.ItemViewHolder.VIEW_TYPE;
                ResultClickListener listener = itemListAdapter.listener;
                int resultPosition = itemViewHolder.b();
                // The listener must be a RepositoryHolder, because the search fragment is reached
                // through it.
                RepositoryHolder repositoryHolder = (RepositoryHolder) listener;
                repositoryHolder.getClass();
                SearchFragment searchFragment = repositoryHolder.repository;
                SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
                Editable text = searchFragmentBinding.searchBox.input.getText();
                // The event carries the trimmed query text, the clicked result and the row index
                // read from the holder.
                SearchEvent.ResultClicked event = new SearchEvent.ResultClicked(String.valueOf(text != null ? StringUtils2.trim(text) : null), resultModel, resultPosition);
                searchFragment.getViewModel().onEvent(event);
                ((UriManager) searchFragment.historyHelper.getValue()).checkLinkModel(new CheckUriModel(resultModel.title, resultModel.type, Boolean.valueOf(resultModel.checked), resultModel.id));
                Analytics2.logClickEvent("Search", "Result", (String) null);
                Object systemService = searchFragment.r1().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                SearchFragmentBinding searchFragmentBinding2 = searchFragment.binding;
                // The keyboard is hidden using the window token of the search fragment's root
                // view.
                inputMethodManager.hideSoftInputFromWindow(searchFragmentBinding2.root.getWindowToken(), 0);
                return;
        }
    }
}
