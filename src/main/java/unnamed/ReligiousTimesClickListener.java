/*
 * A single click listener serves several buttons of the widget settings screen, and the action
 * code fixed at construction picks what a click does. Clicks can open the city screen or change
 * the text or background color through the activity's view model. They can also end the
 * configuration: confirming saves the settings and refreshes the widgets, while cancelling returns
 * without saving.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prilavel.city.ui.activity.MyCityActivity;
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity;

public final class ReligiousTimesClickListener implements View.OnClickListener {

    public final int action;
    public final ReligiousTimesWidgetSettingsActivity activity;

    public ReligiousTimesClickListener(ReligiousTimesWidgetSettingsActivity religiousTimesWidgetSettingsActivity, int action) {
        this.action = action;
        this.activity = religiousTimesWidgetSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each have their own case. Any other value falls through to default, so an
        // unexpected code sets the background to white.
        switch (this.action) {
            case 0:
                activity.startActivity(new Intent(activity, MyCityActivity.class));
                return;
            case 1:
                activity.getViewModel().setTextColor(WidgetTextColor.BLACK);
                return;
            case 2:
                activity.getViewModel().setTextColor(WidgetTextColor.WITHE);
                return;
            case 3: {
                Intent intent = new Intent();
                // The result intent carries appWidgetId so the caller can tell which widget the
                // result is for. Here -1 is Activity.RESULT_OK; the cancel branch below uses 0,
                // which is RESULT_CANCELED.
                intent.putExtra("appWidgetId", activity.appWidgetId);
                activity.setResult(-1, intent);
                WidgetSettingsViewModel viewModel = activity.getViewModel();
                viewModel.updateJob = null;
                // Starts SaveWidgetSettingsTask in the view model's scope and stores the returned
                // job in updateJob. The widget refresh and finish() that follow run right after
                // the launch, without waiting for the task.
                viewModel.updateJob = CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new SaveWidgetSettingsTask(viewModel, null), 3);
                WidgetUpdater.getInstance().updateWidgets();
                activity.finish();
                return;
            }
            case 4: {
                Intent intent = new Intent();
                intent.putExtra("appWidgetId", activity.appWidgetId);
                activity.setResult(0, intent);
                activity.finish();
                return;
            }
            case 5:
                activity.getViewModel().setBackgroundColor(WidgetBackgroundColor.BLACK);
                return;
            default:
                activity.getViewModel().setBackgroundColor(WidgetBackgroundColor.WITHE);
        }
    }
}
