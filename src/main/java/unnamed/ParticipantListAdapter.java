/*
 * Renders BillData participants as rows with a name, phone number, check box and an initial-letter
 * avatar, and counts how many are checked. Lists arrive through w, which passes them to the
 * diffing superclass and then recomputes selectedCount. Each ViewHolder wires its check box, edit
 * and more icons once, at construction, so bind only updates views. The ParticipantAction
 * subclasses wrap the item a click targets and compare by that item.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.List;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ParticipantListAdapter extends androidx.recyclerview.widget.ListAdapter {
    public Mapper mapper;
    public Function1 actionListener;
    public int selectedCount = 0;
    /**
     * areContentsTheSame compares whole items with equals, while areItemsTheSame compares only phone number and name. Two entries
     * for the same contact that differ only in checked state therefore pass areItemsTheSame but fail areContentsTheSame.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((BillData) oldItem).equals((BillData) newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            BillData oldData = (BillData) oldItem;
            BillData newData = (BillData) newItem;
            return Intrinsics.areEqual(oldData.phoneNumber, newData.phoneNumber) &&
                    Intrinsics.areEqual(oldData.name, newData.name);
        }
    };

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventParticipantItemBinding binding = EventParticipantItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);

        // The theme is applied to the freshly inflated root before the holder wraps it.
        ThemeResourceManager.getInstance().applyThemeToView(binding.rootView, R.layout.item_event_participant, null);

        return new ViewHolder(binding);
    }

    public void bindHolder(ViewHolder holder, int position) {
        BillData billData = (BillData) getItem(position);
        // A null result is skipped, leaving the holder showing whatever it was last bound to.
        if (billData != null) {
            holder.bind(billData);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        bindHolder((ParticipantListAdapter.ViewHolder) holder,position);
    }
    @Override
    public final void submitList(List list) {
        // The count is rebuilt from the whole list passed in. For example, checked flags true,
        // false, true give 2. A null or empty list gives 0.
        super.submitList(list);
        int count = 0;
        if (!(list == null || list.isEmpty())) {
            for (Object it : list) {
                if (((BillData) it).checked) {
                    count++;
                    // Count only turns negative after wrapping past Integer.MAX_VALUE checked
                    // items.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        selectedCount = count;
    }

    public ParticipantListAdapter() {
        super(DIFF_CALLBACK);
    }


    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The private constructor means only the nested action classes can extend this type.
     */
    public abstract static class ParticipantAction {

        private ParticipantAction() {
        }

        public static final class MoreAction extends ParticipantAction {
            @NonNull
            public final BillData item;

            public MoreAction(@NonNull BillData item) {
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MoreAction)) {
                    return false;
                }
                MoreAction action = (MoreAction) other;
                // Equality and hashCode both derive from item alone, so they stay consistent with
                // each other.
                return !Intrinsics.areEqual(this.item, action.item) ? false : true;
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "More(item=" + this.item + ')';
            }
        }

        public static final class EditAction extends ParticipantAction {
            @NonNull
            public final BillData item;

            public EditAction(@NonNull BillData item) {
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EditAction)) {
                    return false;
                }
                EditAction action = (EditAction) other;
                return !Intrinsics.areEqual(this.item, action.item) ? false : true;
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "Edit(item=" + this.item + ')';
            }
        }

        public static final class ItemCheckChangedAction extends ParticipantAction {
            @NonNull
            public final BillData item;

            public ItemCheckChangedAction(@NonNull BillData item) {
                this.item = item;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ParticipantListAdapter.ParticipantAction.ItemCheckChangedAction)) {
                    return false;
                }
                ParticipantListAdapter.ParticipantAction.ItemCheckChangedAction action = (ParticipantListAdapter.ParticipantAction.ItemCheckChangedAction) other;
                return !Intrinsics.areEqual(this.item, action.item) ? false : true;
            }

            @Override
            public int hashCode() {
                return this.item.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "ItemCheckChanged(item=" + this.item + ')';
            }
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view type this adapter uses.
         */
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final EventParticipantItemBinding binding;

        public ViewHolder(@NonNull EventParticipantItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            CheckBoxCustom cbItemSelected = binding.cbItemSelected;
            // Listeners are attached once per holder rather than on every bind. The last argument
            // tells the shared RecyclerItemClickListener type apart for edit (0) and more (1).
            cbItemSelected.setOnClickListener(v -> {
                ParticipantListAdapter participantListAdapter = ParticipantListAdapter.this;
                ViewHolder participantViewHolder = this;
                EventParticipantItemBinding eventParticipantItemBinding = binding;
                // The index read from the holder is used to fetch the row's item from the adapter.
                int position = participantViewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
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
                        // The action only closes the snackbar.
                        snackbarBuilder.options.actionListener = snackbar -> snackbar.dismiss();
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
                participantListAdapter.notifyItemChanged(participantViewHolder.getBindingAdapterPosition());
            });
            binding.icEdit.setOnClickListener(new RecyclerItemClickListener(ParticipantListAdapter.this, this, 0));
            binding.icMore.setOnClickListener(new RecyclerItemClickListener(ParticipantListAdapter.this, this, 1));
        }


        public final void bind(@NonNull BillData item) {
            String phoneNumber = item.phoneNumber;
            EventParticipantItemBinding itemBinding = this.binding;
            TextView nameView = itemBinding.tvContactName;
            CheckBoxCustom checkBox = itemBinding.cbItemSelected;
            IranSansMediumTextView previewView = itemBinding.tvContactPreview;
            String participantName = item.name;
            // An unnamed participant shows a placeholder string as the name and the contact
            // picture as the avatar.
            if (participantName.length() == 0) {
                participantName = itemBinding.rootView.getContext().getResources().getString(R.string.withoutName);
            }

            nameView.setText((CharSequence) participantName);
            itemBinding.tvContactPhoneNumber.setText((CharSequence) phoneNumber);
            // Hidden check boxes use GONE so they take no space in the row.
            checkBox.setVisibility(!item.checkBoxHidden ? View.VISIBLE : View.GONE);
            checkBox.setChecked(item.checked);
            previewView.setVisibility(item.name.length() != 0 ? View.VISIBLE : View.GONE);
            String name = item.name;
            ImageView contactImage = itemBinding.ivContact;
            if (name.length() == 0) {
                contactImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the picture's space, so the letter circle sits where the picture
                // would be. The name is non-empty here, so charAt(0) exists.
                contactImage.setVisibility(View.INVISIBLE);
                previewView.setText((CharSequence) String.valueOf(item.name.charAt(0)));
                Drawable background = previewView.getBackground();
                // Assumes the preview background is a GradientDrawable; any other drawable throws
                // ClassCastException.
                GradientDrawable backgroundDrawableCircle = (GradientDrawable) background;
                String color = item.color;
                if (color == null) {
                    // Without a stored colour, one is derived from the phone number's hash, so the
                    // same number gets the same colour on every bind. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    color = ColorPalette.colorFor(phoneNumber.hashCode());
                }

                backgroundDrawableCircle.setColor(Color.parseColor(color));
                previewView.setBackgroundDrawable((Drawable) backgroundDrawableCircle);
            }

        }
    }
}
