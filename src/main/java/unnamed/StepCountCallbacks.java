/*
 * Adapts six listener interfaces onto one LorsaNoCounterFragment, so a single object can be
 * registered for help, menu, toggle, refresh, dismiss and back events. Every method forwards to
 * the fragment's fields or methods and keeps no state of its own.
 */
package unnamed;

import ui.filterpopup.FilterPopup;

import dialog.DialogBuilder;

import com.prilavel.setting.util.autolocation.PermissionListener;

import android.view.View;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class StepCountCallbacks implements DndListener, RetryListener2, PermissionListener, Refreshable4, VoidCallback, BackPressHandler {
    public final LorsaNoCounterFragment fragment;

    public StepCountCallbacks(LorsaNoCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The builder is reused from the fragment's secondDisposable, so the title, message,
        // cancelable flag and button text set here overwrite whatever an earlier use left on it
        // before build() is called.
        DialogBuilder builder = fragment.secondDisposable.builder;
        builder.title = fragment.getText(R.string.help);
        // 63 is the HTML parsing mode
        builder.message = HtmlConverter.fromHtml(63, fragment.getText(R.string.stepCountHelpText));
        builder.cancelable = true;
        builder.positiveText = fragment.getText(R.string.understand);
        builder.show();
    }

    @Override
    public void refresh() {
        // The dimension is cast to int, which drops any fractional pixel.
        int popWidth = (int) fragment.requireResources().getDimension(R.dimen.log_popup_up_width);
        int[] location = new int[2];
        View anchor = fragment.requireView().findViewById(R.id.firstIcon);
        // Fills location with the anchor icon's screen x and y; showSafely receives it so the
        // popup is placed relative to that icon.
        anchor.getLocationOnScreen(location);

        // Each refresh builds a new popup and replaces fragment.dialog, so the fragment always
        // holds the latest one.
        fragment.dialog = new FilterPopup(fragment.hostActivity, new StepCountPopupListener(fragment));
        fragment.dialog.anchorView = fragment.requireView();
        fragment.dialog.width = popWidth;

        // Menu order is fixed, with edit step first and stop step second. Each icon is built from
        // a string resource in dark gray at size 20.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(fragment.getText(R.string.setting_edit_step),
                new ActivityNavigator().createIcon(fragment.hostActivity, fragment.hostActivity.getString(R.string.bs_edit), fragment.hostActivity.getColor(R.color.gray_dark), 20)
        ));

        menuItems.add(new MenuItem2(fragment.getText(R.string.setting_stop_step),
                new ActivityNavigator().createIcon(fragment.hostActivity,
                        fragment.hostActivity.getString(R.string.bs_end_walking_icon),
                        fragment.hostActivity.getColor(R.color.gray_dark), 20)));
        fragment.dialog.showSafely(menuItems, location, anchor.getHeight(), false, 1);
    }

    @Override
    public void onToggle(boolean isChecked) {
        // A toggle and a refresh both persist progress through the same saveProgress call.
        fragment.saveProgress();
    }

    @Override
    public void onRefresh() {
        fragment.saveProgress();
    }

    @Override
    public void onDismiss() {
        fragment.lorsaNoViewModel.clear();
    }

    @Override
    public void onBackPressed() {
        fragment.closeScreen();
    }
}
