/*
 * Routes values from several observed sources of GpsWizardFragment to the matching UI action,
 * chosen by the tag fixed at construction. Each tag expects one value type in onChanged and casts
 * to it, so an observer must be registered only on a source whose values match its tag. The cases
 * read and change the fragment's binding, dialogs and searchMode directly. The default case stores
 * the searchMode that case 4 later reads to choose between a search dialog with progress and a
 * loading dialog.
 */
package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prilavel.badesaba.R;

public final class FragmentEventObserver implements ValueObserver {

    /**
     * Selects the branch in onChanged: 0 search state, 1 message sheet, 2 status dialog, 3
     * internet choice, 4 progress visibility, 5 address text, 6 navigator; any other value stores
     * a SearchMode.
     */
    public final int tag;
    public final GpsWizardFragment fragment;


    public FragmentEventObserver(GpsWizardFragment fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object obj) {

        switch (this.tag){

            case 0:
                // Unboxes a Boolean. true shows the location icon and swaps the automatic search
                // button for the retry button, while false only clears the icon text.
                boolean is_searching = (boolean) obj;

                if (is_searching) {

                    fragment.binding.currentCityIcon.setText(fragment.context.getResources().getString(R.string.bs_location));
                    fragment.binding.automateSearchButton.setVisibility(View.INVISIBLE);
                    fragment.binding.retryAutomateSearchButton.setVisibility(View.VISIBLE);
                } else {

                    fragment.binding.currentCityIcon.setText("");
                }

                break;

            case 1:
                BottomSheetType bottomSheetType = (BottomSheetType) obj;

                String title = bottomSheetType.title;
                Bundle bundle = new Bundle();
                // A null or empty title leaves the bundle without a "message" key.
                if (!TextUtils.isEmpty(title)) {
                    bundle.putString("message", title);
                }

                MessageDialog messageDialog = new MessageDialog();
                messageDialog.setArguments(bundle);
                messageDialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.tag);
                break;

            case 2:
                StatusMessages.Message message = (StatusMessages.Message) obj;

                AlertDialogManager.AlertDialogParams dialog;
                // ERROR messages reuse the error dialog's params and all others use the city
                // picker's. Both dialogs are dismissed first, so an older dialog is not left on
                // screen under the new one.
                if (message.level == StatusMessages.MessageLevel.ERROR) {
                    dialog = fragment.errorDialog.params;
                } else {
                    dialog = fragment.cityPicker.params;
                }
                if (fragment.cityPicker.isDialogShowing())
                    fragment.cityPicker.dismissDialog();
                if (fragment.errorDialog.isDialogShowing())
                    fragment.errorDialog.dismissDialog();

                // Only ids 10 and 6 get a cancel button. For example, id 3 gets a positive action
                // but an empty negative text, and any other id gets neither an action nor a cancel
                // button.
                boolean isCancelable = message.id == 10 || message.id == 6;

                dialog.title = fragment.getStringById(R.string.information_str);
                dialog.message = message.text;
                if (isCancelable) {
                    dialog.negativeText = fragment.getStringById(R.string.enseraf_fa);
                }
                else {
                    dialog.negativeText = "";
                }

                if (message.id == 10) {
                    dialog.positiveListener = new GpsWizardAction(fragment, 1);
                } else if (message.id == 6) {
                    dialog.positiveListener = new GpsWizardAction(fragment, 2);
                } else if (message.id == 3) {
                    dialog.positiveListener = new GpsWizardAction(fragment, 3);
                } else {
                    dialog.positiveListener = null;
                }
                dialog.build();
                break;

            case 3:
                Boolean bool1 = (Boolean) obj;

                fragment.parentSheet = SelectInternetDialog.newInstance();
                fragment.parentSheet.setListener(fragment);
                fragment.parentSheet.show(fragment.requireActivity().getSupportFragmentManager(), fragment.tag);
                break;

            case 4:
                ViewVisibility visibility = (ViewVisibility) obj;

                if (visibility == ViewVisibility.VISIBLE) {

                    if (fragment.searchMode == SearchMode.OFFLINE_SEARCH_CITY) {
                        // An existing offline search dialog only has its progress updated when
                        // progress is above 0. A progress of 0, or no dialog yet, dismisses the
                        // other dialogs and builds a new one.
                        if (fragment.searchDialog != null && visibility.progress > 0) {
                            fragment.searchDialog.setProgress(visibility.progress);
                        } else {
                            fragment.dismissDialogs();

                            fragment.searchDialog = new SearchDialog(fragment.context);
                            fragment.searchDialog.message = fragment.getStringById(R.string.WaitForFoundCity);
                            fragment.searchDialog.cancelListener = fragment;
                            fragment.searchDialog.show();

                        }
                    } else {
                        fragment.dismissDialogs();
                        fragment.loadingDialog = new LoadingDialog(fragment.context, R.drawable.anim_loading_progress);
                        fragment.loadingDialog.setMessage(fragment.getStringById(R.string.WaitForFoundCity));
                        fragment.loadingDialog.cancelable = false;
                        fragment.loadingDialog.canceledOnTouchOutside = true;
                        fragment.loadingDialog.show();
                    }
                } else {

                    fragment.dismissDialogs();
                }

                break;

            case 5:
                String address = (String) obj;

                fragment.binding.currentCityValue.setText(address);
                break;

            case 6:
                Boolean bool2 = (Boolean) obj;

                fragment.navigator.callback = fragment;
                fragment.navigator.show();
                break;

            default:
                // Case 4 reads this value, so the mode must be set before visibility events arrive
                // for the offline search dialog to be chosen.
                fragment.searchMode = (SearchMode) obj;
                break;
        }

    }
}
