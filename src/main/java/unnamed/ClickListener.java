/*
 * Handles a click on one item of one of several lists, with the action chosen by type. The owner
 * passes the adapter or holder as target and the item's index as position. onClick casts target to
 * the class that its branch expects, reads the item at position, and then does one of these
 * things: starts an activity, pushes a fragment, updates a view model, toggles a checkbox, picks a
 * player option, copies text, or toggles a prayer flag. No state is kept between clicks beyond the
 * three fields.
 */
package unnamed;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.aghsat.ui.activity.PayObledexActivity;
import com.prilavel.aghsat.ui.activity.SubObledexActivity;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;

import java.util.List;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 13 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to. A mismatched pairing
     * throws ClassCastException only when the item is clicked, not when the listener is built.
     */
    public final Object target;
    /**
     * Fixed when the listener is built, so it stays valid only while the item remains at this
     * index in the list the branch reads.
     */
    public final int position;

    public ClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                AghsatAdapter aghsatAdapter = (AghsatAdapter) target;
                AghsatListener aghsatListener = aghsatAdapter.listener;
                // Only the item's id travels to SubObledexActivity, under the "ID" extra. An
                // out-of-range position throws IndexOutOfBoundsException.
                int obledexItemId = ((ObledexItem) aghsatAdapter.items.get(position)).id;
                // The adapter's listener must actually be an AghsatListFragment for this cast to
                // succeed.
                Fragment aghsatFragment = (AghsatListFragment) aghsatListener;
                Intent subObledexIntent = new Intent(aghsatFragment.I0(), SubObledexActivity.class);
                subObledexIntent.putExtra("ID", obledexItemId);
                aghsatFragment.A1(subObledexIntent);
                return;
            case 1:
                CharityAdapter charityAdapter = (CharityAdapter) target;
                charityAdapter.listener.onCharitySelected((CharityModel) charityAdapter.charities.get(position));
                return;
            case 2:
                CharityPurposesAdapter2 charityPurposesAdapter2 = (CharityPurposesAdapter2) target;
                BaseFragment purposeHost = charityPurposesAdapter2.listener;
                String purposeId = ((CharityPurposesModel) charityPurposesAdapter2.items.get(position)).getId();
                // Purpose and tag clicks (cases 2, 3, 9, 11) differ only in the adapter read and
                // the filter key. Each pushes a CharityFilterFragment built from that key and the
                // item's id.
                purposeHost.addFragmentToActivity(CharityFilterFragment.newInstance(CharityFilterFragment.FilterType.PURPOSE_FILTER.key, purposeId), true);
                return;
            case 3:
                CharityTagAdapter charityTagAdapter = (CharityTagAdapter) target;
                BaseFragment tagHost = charityTagAdapter.listener;
                String tagId = ((CharityTagModel) charityTagAdapter.items.get(position)).getId();
                tagHost.addFragmentToActivity(CharityFilterFragment.newInstance(CharityFilterFragment.FilterType.TAG_FILTER.key, tagId), true);
                return;
            case 4:
                CharityDetailFragment charityDetailFragment = (CharityDetailFragment) ((PurposeDialogHolder) target).owner;
                CharityPaymentViewModel charityPaymentViewModel = charityDetailFragment.viewModel;
                // The chosen id and name both come from the same position in the charity's
                // purposes. The dialog's list is then rebuilt around that choice.
                charityPaymentViewModel.purposeId = ((CharityPurposesModel) charityPaymentViewModel.charityModel.getPurposes().get(position)).getId();
                charityPaymentViewModel.purposeName = ((CharityPurposesModel) charityPaymentViewModel.charityModel.getPurposes().get(position)).getName();
                charityPaymentViewModel.pendingItems.clear();
                // Rebuilds one entry per purpose, in the same order, with the flag true wherever
                // the id equals the chosen id. For example, with purposes A, B, C and B clicked,
                // the flags are false, true, false. Equal ids would all be flagged.
                for (CharityPurposesModel charityPurposesModel : (List<CharityPurposesModel>) charityPaymentViewModel.charityModel.getPurposes()) {
                    if (charityPurposesModel.getId().equals(charityPaymentViewModel.purposeId)) {
                        charityPaymentViewModel.pendingItems.add(new ListItemModel(charityPurposesModel.getName(), true));
                    } else {
                        charityPaymentViewModel.pendingItems.add(new ListItemModel(charityPurposesModel.getName(), false));
                    }
                }
                // Puts the chosen purpose name into the fragment's title before the dialog's H1 is
                // called.
                charityDetailFragment.binding.titleText.setText(charityDetailFragment.viewModel.purposeName);
                charityDetailFragment.purposeDialog.H1();
                return;
            case 5:
                MoavaghatAdapter moavaghatAdapter = (MoavaghatAdapter) target;
                ItemClickListener itemClickListener = moavaghatAdapter.listener;
                List<MoavaghatItem> moavaghatItems = moavaghatAdapter.items;
                int obledexId = moavaghatItems.get(position).obledexId;
                int subObledexId = moavaghatItems.get(position).subObledexId;
                MoavaghatFragment moavaghatFragment = (MoavaghatFragment) itemClickListener;
                // Fails with NullPointerException here if the adapter's listener is null.
                moavaghatFragment.getClass();
                Intent intent = new Intent(moavaghatFragment.I0(), PayObledexActivity.class);
                intent.putExtra("id_obledex", obledexId);
                intent.putExtra("id_subghest", subObledexId);
                moavaghatFragment.A1(intent);
                return;
            case 6:
                PeriodSelectionAdapter periodSelectionAdapter = (PeriodSelectionAdapter) target;
                periodSelectionAdapter.listener.onItemSelected(position);
                return;
            case 7:
                PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment = (PrayTimesNotificationSettingsFragment) target;
                PrayTimesNotificationSettingsFragment.Companion companion = PrayTimesNotificationSettingsFragment.Companion;
                Lazy lazyValue = prayTimesNotificationSettingsFragment.sectionCards$delegate;
                // The new state is the inverse of the current one, so a checked box becomes
                // unchecked and the reverse.
                boolean isChecked = !((CheckBoxCustom[]) lazyValue.getValue())[position].isChecked();
                ((CheckBoxCustom[]) lazyValue.getValue())[position].setChecked(isChecked);
                ((CheckBoxCustom[]) lazyValue.getValue())[position].post(new CheckedChangeTask(isChecked, prayTimesNotificationSettingsFragment, position));
                return;
            case 8:
                CharityProvinceAdapter charityProvinceAdapter = (CharityProvinceAdapter) target;
                CharityPurposeFragment charityPurposeFragment = charityProvinceAdapter.listener;
                String provinceId = ((CharityProvinceModel) charityProvinceAdapter.provinces.get(position)).getId();
                CharityPurposeViewModel purposeViewModel = charityPurposeFragment.viewModel;
                charityPurposeFragment.addFragmentToActivity(CharityDetailFragment.newInstance(purposeViewModel.charity, purposeViewModel.title, provinceId), true);
                return;
            case 9:
                CharityPurposesAdapter charityPurposesAdapter = (CharityPurposesAdapter) target;
                BaseFragment purposesHost = charityPurposesAdapter.listener;
                String selectedPurposeId = ((CharityPurposesModel) charityPurposesAdapter.purposes.get(position)).getId();
                purposesHost.addFragmentToActivity(CharityFilterFragment.newInstance(CharityFilterFragment.FilterType.PURPOSE_FILTER.key, selectedPurposeId), true);
                return;
            case 10:
                PlayerControlsHost.OptionHolder optionHolder = (PlayerControlsHost.OptionHolder) target;
                PlayerControlsHost playerControlsHost = optionHolder.host;
                // Re-picking the option already at selectedIndex skips selectOption. The dialog is
                // dismissed in both cases.
                if (position != optionHolder.selectedIndex) {
                    PlayerControlsHost.selectOption(playerControlsHost, optionHolder.items[position]);
                }
                playerControlsHost.dialog.dismiss();
                return;
            case 11:
                CharityTagAdapter2 charityTagAdapter2 = (CharityTagAdapter2) target;
                BaseFragment tagsHost = charityTagAdapter2.listener;
                String selectedTagId = ((CharityTagModel) charityTagAdapter2.items.get(position)).getId();
                tagsHost.addFragmentToActivity(CharityFilterFragment.newInstance(CharityFilterFragment.FilterType.TAG_FILTER.key, selectedTagId), true);
                return;
            case 12:
                ThemeGroupAdapter themeGroupAdapter = (ThemeGroupAdapter) target;
                ThemeGroupListener themeGroupListener = themeGroupAdapter.host;
                String groupId = ((ThemeGroupItem) themeGroupAdapter.items.get(position)).getId();
                String groupName = ((ThemeGroupItem) themeGroupAdapter.items.get(position)).getName();
                boolean hasDefaultTheme = ((ThemeGroupItem) themeGroupAdapter.items.get(position)).getHasDefaultTheme();
                BaseFragment themeGroupFragment = (ThemeGroupFragment) themeGroupListener;
                themeGroupFragment.addFragmentToActivity(ThemeListFragment.newInstance(groupName, groupId, hasDefaultTheme), true);
                return;
            case 13:
                CopyItemHolder copyItemHolder = (CopyItemHolder) target;
                // The text is read from the holder's item at position, then placed on the
                // clipboard through the "clipboard" system service.
                String text = ((CopyItem) copyItemHolder.items.get(position)).getText();
                new ActivityNavigator();
                Context context = copyItemHolder.context;
                ((ClipboardManager) context.getSystemService("clipboard")).setText(text);
                String string = context.getString(R.string.copyDone, text);
                // The message is the copyDone string formatted with the copied text. It is
                // prefixed with U+200F, the right-to-left mark, so the toast lays out right to
                // left.
                CharTransform.showToast(context, '\u200f' + string);
                return;
            default:
                PaymentMethodAdapter paymentMethodAdapter = (PaymentMethodAdapter) target;
                ((SelectableItem) paymentMethodAdapter.items.get(position)).selected = !((SelectableItem) paymentMethodAdapter.items.get(position)).selected;
                PrayerWizardViewModel prayerWizardViewModel = ((WizardAzanFragment) paymentMethodAdapter.listener).viewModel;
                prayerWizardViewModel.getClass();
                // List positions from 3 on map one slot further in the prayer array.
                int prayerIndex;
                // Positions 0, 1 and 2 map to 0, 1 and 2, while position 3 maps to 4 and position
                // 5 to 6. Slot 3 of prayerEnabled is therefore never toggled from here, and the
                // array must hold one more slot than the list has items.
                if (position >= 3) {
                    prayerIndex = position + 1;
                } else {
                    prayerIndex = position;
                }
                boolean[] enabledPrayers = prayerWizardViewModel.prayerEnabled;
                enabledPrayers[prayerIndex] = !enabledPrayers[prayerIndex];
                // The whole array is saved after every single toggle.
                prayerWizardViewModel.config.preferences.saveAzanOn(enabledPrayers);
                // Receives the list position, not prayerIndex.
                paymentMethodAdapter.g(position);
                return;
        }
    }
}
