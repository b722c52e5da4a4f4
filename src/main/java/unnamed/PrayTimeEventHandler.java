/*
 * Carries out every UI reaction of PrayTimeActivity through one ValueCallback type. The caseId
 * fixed at construction picks the branch that deliver runs, and obj must be of the type that
 * branch casts to, or deliver throws. The branches update the activity's binding views, its
 * adapters and window flags, or start other screens. Some of them schedule PrayTimeTask to do
 * more work later.
 */
package unnamed;

import ui.filterpopup.FilterPopup;
import app.location3.AppSettings;
import app.ui.widget.TextDrawable;
import app.date.StructDay;
import com.prilavel.praytimeshow.util.banner.BaseAzanBanner;

import app.calendar2.PackageInstallChecker;
import app.calendar2.SelectCityKt;
import header.HeaderBar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.praytimeshow.ui.adapter.AdapterPrayTime;
import com.prilavel.praytimeshow.ui.adapter.LantaNiaAdapter;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public final class PrayTimeEventHandler implements Observer<Object> {
    public final int caseId;
    public final PrayTimeActivity activity;

    public PrayTimeEventHandler(PrayTimeActivity prayTimeActivity, int caseId) {
        this.caseId = caseId;
        this.activity = prayTimeActivity;
    }

    @Override
    public final void onChanged(Object changedValue) {
        int caseId = this.caseId;
        PrayTimeActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                // changedValue must be an Integer. Its value is passed to a PrayTimeTask with mode 1,
                // which runs on the UI thread, so this case may be delivered from any thread.
                int value = (Integer) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                activity.runOnUiThread(new PrayTimeTask(activity, value, 1));
                return;
            }
            case 1: {
                Boolean bool = (Boolean) changedValue;
                activity.binding.volumeIcon.setVisibility(View.VISIBLE);
                int currentColor = activity.getResources().getColor(R.color.white);
                // true shows the volume glyph and false the mute glyph. Both are drawn in white at
                // size 26, and the icon is made visible either way.
                if (bool) {
                    new ActivityNavigator();
                    TextDrawable icon = ActivityNavigator.createIconDrawable(activity, activity.getString(R.string.bs_volume), currentColor, 26);
                    activity.binding.volumeIcon.setImageDrawable(icon);
                    return;
                }
                new ActivityNavigator();
                TextDrawable icon = ActivityNavigator.createIconDrawable(activity, activity.getString(R.string.bs_mute), currentColor, 26);
                activity.binding.volumeIcon.setImageDrawable(icon);
                return;
            }
            case 2: {
                // The item list is replaced and a new adapter is attached, rather than the old one
                // being notified of the change.
                activity.items = (List) changedValue;
                LantaNiaAdapter prayTimeListAdapter = new LantaNiaAdapter(activity, activity.items, activity);
                activity.binding.prayerList.setAdapter(prayTimeListAdapter);
                return;
            }
            case 3: {
                DateWeekIndex dateWeekIndex = (DateWeekIndex) changedValue;
                TextView textView = activity.binding.dateText;
                String[] stringArray = activity.getResources().getStringArray(R.array.solarMonthName);
                // Produces "dayName  day  monthName<half space>  year". dayOfWeek indexes DaysName
                // from 0, while month counts from 1, so month 1 reads solarMonthName[0]. A month
                // of 0 would throw.
                textView.setText(StringUtils.builderOf(activity.getResources().getStringArray(R.array.DaysName)[dateWeekIndex.dayOfWeek], "  ").append(dateWeekIndex.day).append("  ").append(stringArray[dateWeekIndex.month - 1]).append(activity.getResources().getString(R.string.half_space_month)).append("  ").append(dateWeekIndex.year).toString());
                return;
            }
            case 4: {
                long[] pattern = PrayTimeActivity.vibrationPattern;
                PackageInstallChecker.getInstance().getClass();
                Intent intent = new Intent(activity, ShowNewsActivity.class);
                // The news screen is opened with this intent flag and slides in from the bottom
                // while the current screen stays in place.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                return;
            }
            case 5: {
                Pair pair = (Pair) changedValue;
                // changedValue must be a Pair of CharSequences: first becomes the title and second the
                // subtitle.
                activity.binding.titleText.setText((CharSequence) pair.first);
                activity.binding.subtitleText.setText((CharSequence) pair.second);
                return;
            }
            case 6: {
                long[] pattern = PrayTimeActivity.vibrationPattern;
                activity.finish();
                return;
            }
            case 7: {
                String text = (String) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                // The toolbar title is the prayer-times string plus a space plus the text passed
                // in. The header is built on the binding's root (the screen's view) and uses the
                // header_title view; its back view tells the activity.
                String title = activity.getString(R.string.oghat_shari) + " " + text;
                HeaderBar headerBar = new HeaderBar();
                headerBar.setView(activity.binding.getRoot());
                headerBar.title = title;
                headerBar.titleViewId = R.id.header_title;
                headerBar.backIconId = R.id.header_action_navigation_back;
                headerBar.listener = activity;
                headerBar.build();
                return;
            }
            case 8: {
                int state = ((Integer) changedValue).intValue();
                long[] pattern = PrayTimeActivity.vibrationPattern;
                // State 0 adds three window flags. FLAG_KEEP_SCREEN_ON and keep-screen-on are added only when
                // "bright_azan_type" is on, and that preference counts as true when it is unset.
                if (state == 0) {
                    boolean brightScreen = AppSettings.getInstance(activity).prefs.getBoolean("bright_azan_type", true);
                    Window window = activity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                    window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                    if (brightScreen) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        activity.binding.getRoot().setKeepScreenOn(true);
                        return;
                    }
                    return;
                }
                // State 1 clears all four flags and keep-screen-on, undoing state 0 completely.
                if (state == 1) {
                    Window window2 = activity.getWindow();
                    window2.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    window2.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    window2.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                    window2.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                    activity.binding.getRoot().setKeepScreenOn(false);
                    return;
                }
                // State 2 lets the screen turn off again but leaves the other three window flags
                // set. Any other state is ignored.
                if (state == 2) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    activity.binding.getRoot().setKeepScreenOn(false);
                    return;
                }
                return;
            }
            case 9: {
                long[] pattern = PrayTimeActivity.vibrationPattern;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 10: {
                NotificationTextBuilder notificationTextBuilder = (NotificationTextBuilder) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                // Every value read from the builder below is used as a resource id. For example,
                // getMinute picks the card background color and getSoundResId the text color of
                // all five header labels.
                int iconResId = notificationTextBuilder.getIconResId();
                int timeTypeValue = notificationTextBuilder.getTimeTypeValue();
                int minute = notificationTextBuilder.getMinute();
                int soundResId = notificationTextBuilder.getSoundResId();
                int timeType = notificationTextBuilder.getTimeType();
                int backgroundColor = notificationTextBuilder.getBackgroundColor();
                int titleResId = notificationTextBuilder.getTitleResId();
                activity.binding.iconView.setImageResource(iconResId);
                activity.binding.prayTimeList.setBackgroundColor(activity.getResources().getColor(timeTypeValue));
                activity.binding.titleText.setTextColor(activity.getColor(timeTypeValue));
                TextView hintText = activity.binding.hintText;
                new ActivityNavigator();
                hintText.setTextColor(ActivityNavigator.withAlpha(0.3f, activity.getColor(timeTypeValue)));
                activity.binding.volumeIcon.setBackgroundTintList(activity.getResources().getColorStateList(timeTypeValue));
                activity.binding.footerLayout.setBackgroundColor(activity.getResources().getColor(timeTypeValue));
                View reminderView = activity.binding.reminderView;
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_pray_time_alarm_description);
                drawable.setTintList(activity.getResources().getColorStateList(timeTypeValue));
                reminderView.setBackground(drawable);
                activity.binding.cardView.setCardBackgroundColor(activity.getResources().getColor(minute));
                activity.binding.detailText.setTextColor(activity.getResources().getColor(timeType));
                activity.binding.header.header.setBackgroundColor(activity.getResources().getColor(backgroundColor));
                activity.binding.highlightView.setBackgroundColor(activity.getColor(titleResId));
                activity.binding.highlightView.setSelected(true);
                activity.binding.header.headerActionNavigationBack.setTextColor(activity.getResources().getColor(soundResId));
                activity.binding.header.headerTitle.setTextColor(activity.getResources().getColor(soundResId));
                activity.binding.header.praytimeHeaderImageNews.setTextColor(activity.getResources().getColor(soundResId));
                activity.binding.header.praytimeHeaderSetting.setTextColor(activity.getResources().getColor(soundResId));
                activity.binding.header.headerActionLeftMenu.setTextColor(activity.getResources().getColor(soundResId));
                // The adapter highlights the current prayer row, and half a second later a
                // PrayTimeTask with mode 0 acts on the same index.
                int prayerIndex = notificationTextBuilder.getPrayerIndex();
                AdapterPrayTime adapter = activity.adapter;
                adapter.setOghatPosition(prayerIndex);
                adapter.notifyDataSetChanged();
                activity.binding.prayTimeList.postDelayed(new PrayTimeTask(activity, prayerIndex, 0), 500L);
                // When the notification text is empty, the card is made INVISIBLE rather than
                // GONE, so the layout keeps its space.
                if (notificationTextBuilder.buildNotificationText().isEmpty()) {
                    activity.binding.cardView.setVisibility(View.INVISIBLE);
                } else {
                    activity.binding.cardView.setVisibility(View.VISIBLE);
                    activity.binding.detailText.setText(notificationTextBuilder.buildNotificationText());
                }
                int n = View.GONE;
                // The highlight view is shown only for a silent notification in Azan mode.
                if (notificationTextBuilder.silent && notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Azan) {
                    n = View.VISIBLE;
                }
                activity.binding.highlightView.setVisibility(n);
                // The reminder view is hidden in Azan and Normal modes. Only Remind mode supplies
                // a description, so any other mode ends up with empty text and is hidden as well.
                if (notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Azan || notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Normal) {
                    activity.binding.reminderView.setVisibility(View.INVISIBLE);
                } else {
                    String s = "";
                    if (notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Remind) {
                        s = notificationTextBuilder.timeInfo.description;
                    }
                    if (s.isEmpty()) {
                        activity.binding.reminderView.setVisibility(View.INVISIBLE);
                    } else {
                        activity.binding.reminderView.setVisibility(View.VISIBLE);
                        activity.binding.reminderView.setText(notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Remind ? notificationTextBuilder.timeInfo.description : "");
                    }
                }
                // Last comes the azan banner of the current prayer on the day the screen opened
                // with (lastDate keeps it while the user steps between days), shown in
                // root_bannerLayout. Failures are only logged, so the views styled above stay as
                // they are.
                try {
                    PrayTimeViewModel viewModel = activity.viewModel;
                    View rootView = activity.binding.getRoot();
                    try {
                        AbstractDate.GregorianDate day = viewModel.lastDate.toGregorian();
                        NotificationTextBuilder current = viewModel.prayerTimeCalculator;
                        BaseAzanBanner.showAzanBanner(activity, activity.getLifecycle(), new StructDay(day.year, day.month, day.day),
                                current.getPrayerKey(), rootView, R.id.root_bannerLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                ArrayList list = (ArrayList) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                int popupWidth = (int) activity.getResources().getDimension(R.dimen.log_popup_up_width);
                int[] location = new int[2];
                activity.binding.header.headerActionLeftMenu.getLocationOnScreen(location);
                FilterPopup filterPopup = new FilterPopup(activity, activity);
                filterPopup.anchorView = activity.binding.getRoot();
                filterPopup.width = popupWidth;
                // The filter popup is anchored at the left menu button's position on screen and
                // offset by that label's height.
                filterPopup.showSafely(list, location, activity.binding.header.headerActionLeftMenu.getHeight(), false, 1);
                return;
            }
            case 12: {
                String[] values = (String[]) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                String[] labels = activity.getResources().getStringArray(R.array.prayTimeLable);
                ArrayList<String[]> pairs = new ArrayList<>();
                // Pairs each prayTimeLable entry with the value at the same index. values must
                // have at least as many entries as there are labels, or this throws.
                for (int n = 0; n <= labels.length - 1; n++) {
                    pairs.add(new String[] { labels[n], values[n] });
                }
                AdapterPrayTime adapter = activity.adapter;
                adapter.setOghatList(pairs);
                adapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                long[] pattern = PrayTimeActivity.vibrationPattern;
                // Opens the city screen.
                SelectCityKt.showSelectCity(PackageInstallChecker.getInstance(), activity, false);
                return;
            }
            case 14: {
                String text = (String) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                // changedValue must be a String, shown as a toast with duration code 0.
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                String text = (String) changedValue;
                long[] pattern = PrayTimeActivity.vibrationPattern;
                new ActivityNavigator();
                // Every caseId without a case of its own ends up here and shows the String changedValue
                // through ActivityNavigator.showText.
                ActivityNavigator.showText(activity, text);
                return;
            }
        }
    }
}
