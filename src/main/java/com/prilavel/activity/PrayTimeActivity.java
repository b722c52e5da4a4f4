/*
 * Shows a single day's prayer-time screen: a themed header, a horizontal list of time slots, a
 * date line, a day mention, optional azan and alarm notes, a mute button and a horizontal card
 * list, all fed by PrayTimeViewModel. setupView ties each view-model LiveData to a handler, mostly
 * through the public static invoke methods, which only forward to private instance methods that
 * write into mBinding and the two adapters. User input flows the other way: clicks, popup menu
 * choices, card taps and volume keys go straight to the view model, which decides what to emit
 * next. mBinding is assigned only in getViewBinding, so that must have run before setupView or any
 * handler.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.text.Layout;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.PraytimeShowBinding;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.praytimeshow.adapter.AdapterPrayTime;
import com.prilavel.praytimeshow.adapter.LantaNiaAdapter;
import com.prilavel.praytimeshow.ui.PrayTimeViewModel;
import com.prilavel.praytimeshow.util.VolumeBroadCastReceiver;

import popup.FilterPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import share.TextShareHelper;

import calendar.CalendarHelper;

import date.DateInfo;

import header.HeaderBar;

import lantania.LantaNia;

import oghat.OghatPage;

import menu.MenuItem;

import icon.IconDrawable;

import app.location3.AppSettings;

public class PrayTimeActivity extends Hilt_PrayTimeActivity<PrayTimeViewModel>
        implements View.OnClickListener, HeaderBar.HeaderListener, FilterPopup.FilterListener,
        AdapterPrayTime.PrayTimeItemListener, LantaNiaAdapter.LantaNiaClickListener {

    /**
     * Turned into an alpha byte in setPrayTimeTheme: (int) (255 * 0.3f) = 76, so the mention
     * background text keeps the theme's RGB at about 30% opacity.
     */
    private final static float MENTION_BACKGROUND_TRANSPARENCY = 0.3f;
    /**
     * Public key other classes can use for this screen's auto-close flag.
     */
    public static final String AUTO_CLOSE_ACTIVITY_TAG = "autoCloseActivity";
    /**
     * Item ids matched in onItemFilterPopupClick; CHANGE_CITY is 0 and SHARE_PRAY_TIME_INFO below
     * is 1, and any other id is ignored there.
     */
    private static final int CHANGE_CITY = 0;
    /**
     * Modes taken by manageScreenOnOff; any other value does nothing.
     */
    public static final int SCREEN_ON = 0;
    public static final int SCREEN_OFF = 1;
    public static final int SCREEN_CLEAR_KEEP_SCREEN_ON = 2;
    private static final int SHARE_PRAY_TIME_INFO = 1;
    /**
     * Vibration values kept public here: a repeat index of -1 means the pattern plays once, and
     * the array alternates off and on durations in milliseconds, starting with a 0 ms wait.
     */
    public final static int VibrateIndexRepeat = -1;
    public final static long[] pattern = {0, 400, 100, 800, 200, 1500, 500, 2000, 100};
    /**
     * Milliseconds that initAzanTimeList(int) waits before scrolling the time list.
     */
    private static final int DELAY_REFRESH_LIST = 500;
    private static final String VIEW_NAME = "View_PrayTime";

    /**
     * Holds the same list object last received from the view model, reversed in place by
     * setAdapter and read by position in onLantaNiaClick.
     */
    private List<LantaNia> lantaNiaList;
    private PraytimeShowBinding mBinding;
    private AdapterPrayTime mAdapterPrayTime;

    /**
     * Each static invoke method forwards its argument to one private handler; the observer lambdas
     * in this class call them with this activity.
     */
    public static void invokeAzanTimeList(PrayTimeActivity activity, String[] azanTimes) {
        activity.initAzanTimeList(azanTimes);
    }

    public static void invokeAzanSoundStatus(PrayTimeActivity activity, Boolean isPlayAzanSound) {
        activity.onAzanSoundStatusChanged(isPlayAzanSound);
    }

    public static void invokeSetAdapter(PrayTimeActivity activity) {
        activity.scrollLantaNiaListToEnd();
    }

    public static void invokeToastShow(PrayTimeActivity activity, String msg) {
        activity.onToastShow(msg);
    }

    public static void invokeSharePrayTime(PrayTimeActivity activity, String msg) {
        activity.sharePrayTime(msg);
    }

    public static void invokeCountNewsNumber(PrayTimeActivity activity, int messageCount) {
        activity.setCountNewsNumber(messageCount);
    }

    public static void invokeDayMention(PrayTimeActivity activity, Pair<String, String> dayMention) {
        activity.onDayMentionChanged(dayMention);
    }

    public static void invokeShowMenuSetting(PrayTimeActivity activity, ArrayList<MenuItem> arrayList) {
        activity.showMenuSetting(arrayList);
    }

    public static void invokeHeaderTitleAndBackIcon(PrayTimeActivity activity, String actionBarTitle) {
        activity.setHeaderTitleAndBackIcon(actionBarTitle);
    }

    public static void invokeShowPrayTimeSetting(PrayTimeActivity activity, boolean isTempShow) {
        activity.showPrayTimeSetting(isTempShow);
    }

    public static void invokeChangeUserCity(PrayTimeActivity activity, boolean isLocationGPS) {
        activity.changeUserCity(isLocationGPS);
    }

    public static void invokeShowNewsPage(PrayTimeActivity activity, boolean isLocationGPS) {
        activity.showNewsPage(isLocationGPS);
    }

    public static void invokeManageScreenOnOff(PrayTimeActivity activity, Integer mode) {
        activity.manageScreenOnOff(mode);
    }

    public static void invokeLantaNiaList(PrayTimeActivity activity, List<LantaNia> azanCards ) {
        activity.onLantaNiaListChanged(azanCards);
    }
    public static void invokeOghatPage(PrayTimeActivity activity, OghatPage oghatPage) {
        activity.onOghatPageChanged(oghatPage);
    }

    public static void invokeFinishActivity(PrayTimeActivity activity, Boolean finishActivity) {
        activity.onFinishActivityRequested(finishActivity);
    }

    public static void invokeSetDate(PrayTimeActivity activity, DateInfo date) {
        activity.setDate(date);
    }

    /**
     * Every new list replaces the old one and gets a fresh adapter.
     */
    private void onLantaNiaListChanged(List<LantaNia> cards) {
        lantaNiaList = cards;
        setAdapter();
    }

    private void onOghatPageChanged(OghatPage oghatPage) {
        // Arguments are taken by position: theme color becomes headerRecycleViewColor, card color
        // headerPrayTimeTextColor, header text color viewThemeColor, azan text color
        // headerTextColor and header background headerColor. All are resource ids, not color
        // values.
        setPrayTimeTheme(
                oghatPage.getHeaderImage(),
                oghatPage.getThemeColor(),
                oghatPage.getCardColor(),
                oghatPage.getHeaderTextColor(),
                oghatPage.getAzanTextColor(),
                oghatPage.getHeaderBgColor()
        );
        // The page brings its own time strings, so the slot list is rebuilt whenever the page
        // changes, as it is for observeOghatShareiList emissions.
        initAzanTimeList(oghatPage.getAzanTimes());
        setTimeDescription(oghatPage);
        setAlarmDescription(oghatPage);
        showBanner();
    }

    private String getCurrentDate(DateInfo date) {
        // weekIndex is used as a 0-based index into week_days_name, while month is 1-based, so
        // month 1 reads monthNames[0].
        String[] monthNames = getResources().getStringArray(R.array.month_name);
        String[] dayNames = getResources().getStringArray(R.array.week_days_name);
        // The day name and a two-space separator go to e_2.b; the builder it returns then gets the
        // day number, the month name with the ext_shamsi suffix and the year appended, each after
        // two spaces.
        return e_2.b(dayNames[date.weekIndex], "  ")
                .append(date.day).append("  ")
                .append(monthNames[date.month - 1]).append(getResources().getString(R.string.ext_shamsi))
                .append("  ").append(date.year)
                .toString();
    }
    /**
     * Every int except headerImg is a color resource id resolved here through getColor or
     * getColorStateList.
     */
    private void setPrayTimeTheme(int headerImg, int headerRecycleViewColor, int headerPrayTimeTextColor, int viewThemeColor, int headerTextColor, int headerColor) {
        mBinding.prayTimeShowIvHeader.setImageResource(headerImg);
        mBinding.prayTimeShowRecycler.setBackgroundColor(getResources().getColor(headerRecycleViewColor));
        mBinding.mentionArabicNameFi.setTextColor(ContextCompat.getColor(this, headerRecycleViewColor));

        // Resolved again so its RGB parts can be reused with the reduced alpha below.
        final int currentTextColor = ContextCompat.getColor(this, headerRecycleViewColor);
        mBinding.mentionBackgroundFi.setTextColor(
                Color.argb(
                        (int) (255 * MENTION_BACKGROUND_TRANSPARENCY),
                        Color.red(currentTextColor),
                        Color.green(currentTextColor),
                        Color.blue(currentTextColor)
                )
        );
        mBinding.prayTimeFabMute.setBackgroundTintList(getResources().getColorStateList(headerRecycleViewColor));
        mBinding.topCl.setBackgroundColor(getResources().getColor(headerRecycleViewColor));
        // The alarm note background is a tinted copy of a shape drawable, not a flat color, so its
        // outline survives theming.
        mBinding.alarmDescriptionTv.setBackground(getThemeDrawable(headerRecycleViewColor));
        mBinding.cvAzanDescription.setCardBackgroundColor(getResources().getColor(headerPrayTimeTextColor));
        mBinding.prayTimeAzanDescriptionTv.setTextColor(getResources().getColor(headerTextColor));
        mBinding.headerIn.header.setBackgroundColor(getResources().getColor(headerColor));
        // viewThemeColor carries the page's header text color at this point and is applied to the
        // five header views.
        setHeaderTextColorWhite(viewThemeColor);
    }

    @Override
    public void onLantaNiaClick(int position) {
        // position indexes the reversed lantaNiaList, which is the same list object the
        // LantaNiaAdapter was built with, so positions line up.
        mViewModel.openLink(lantaNiaList.get(position), this);
        mViewModel.sendClickCardToFirebase(lantaNiaList.get(position).getId());
    }

    @Override
    public void setupView() {
        // The intent is handed to the view model first, then the lifecycle, and the time adapter
        // is created before any observer is registered, because emissions that reach
        // initAzanTimeList dereference mAdapterPrayTime.
        getBundle();
        setLifeCycle();
        initAzanRecyclerView();
        setOnClick();
        observeNewsUnreadCount();
        observeShowSetting();
        observeUserCity();
        observeShowNews();
        observeShowPrayTimeSetting();
        observeChangeCity();
        observeSharePrayTime();
        observeFinishActivity();
        observeShowDate();
        observeDayMention();
        observeResumePage();
        observeToastShow();
        observerAzanSoundStatus();
        observeOghatPage();
        observeOghatShareiList();
        observeGetLantaNiaModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.praytime_show;
    }

    @Override
    public String getLayoutName() {
        return VIEW_NAME;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The only assignment of mBinding; every handler below depends on it.
        mBinding = PraytimeShowBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public PrayTimeViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same PrayTimeViewModel instance on
        // every call while the activity's store lives, including across configuration changes.
        return new ViewModelProvider(this).get(PrayTimeViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which leaves mViewModel ready for use here.
        mViewModel.initModel(this);
        // A new VolumeBroadCastReceiver is registered for the system volume-change broadcast on
        // each creation of the activity.
        registerBroadCast();
    }

    private void initAzanRecyclerView() {
        // Horizontal with reverseLayout set, so position 0 sits at the end edge and later slots
        // extend toward the start.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        mBinding.prayTimeShowRecycler.setLayoutManager(linearLayoutManager);
        mAdapterPrayTime = new AdapterPrayTime(this, this);
        mBinding.prayTimeShowRecycler.setAdapter(mAdapterPrayTime);
    }

    @Override
    public void onItemClickPrayTime() {
        mViewModel.manageClickMuteImage();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_UP) {
                    mViewModel.onVolumeUp();
                }
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    mViewModel.onVolumeDown();
                }
                return false;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    private void setHeaderTitleAndBackIcon(String actionBarTitle) {
        // The city name from observeUserCity is appended to the praytime_info text after a single
        // space.
        String headerTitle = getString(R.string.praytime_info) + " " + actionBarTitle;
        HeaderBar headerBar = new HeaderBar();
        headerBar.setView(currView);
        headerBar.title = headerTitle;
        headerBar.backIconId = R.id.header_action_navigation_back;
        headerBar.listener = this;
        headerBar.show();
    }

    private void observeFinishActivity() {
        mViewModel.getFinishActivity().observe(this, this::onFinishActivityRequested);
    }

    /**
     * The value is ignored: any emission, true or false, finishes the activity.
     */
    private void onFinishActivityRequested(Boolean finishActivity) {
        onBackClick();
    }

    private void observeOghatPage() {
        mViewModel.getOghatModel().observe(this, this::onOghatPageChanged);
    }
    private void observeOghatShareiList() {
        // These emissions are String arrays, so they reach the array overload of initAzanTimeList.
        mViewModel.getOghatShareiList().observe(this, p -> invokeAzanTimeList(this, p));
    }
    private void observeGetLantaNiaModel() {
        mViewModel.getLantaNiaList().observe(this, this::onLantaNiaListChanged);
    }

    /**
     * Collections.reverse reorders the list object received from the view model in place, so
     * lantaNiaList must be non-null here. Handing over the same instance twice flips it back to
     * its first order.
     */
    private void setAdapter() {
        Collections.reverse(lantaNiaList);
        LantaNiaAdapter lantaNiaAdapter = new LantaNiaAdapter(this, lantaNiaList, this);
        mBinding.lantaNiaListRV.setAdapter(lantaNiaAdapter);
        if (lantaNiaList != null && lantaNiaList.size() > 0) {
            // Posted so the scroll runs after the RecyclerView has laid out the new adapter.
            mBinding.lantaNiaListRV.post(this::scrollLantaNiaListToEnd);
        }
    }

    private void scrollLantaNiaListToEnd() {
        // Scrolls to the last position, for example index 2 in a three-card list; after the
        // reversal in setAdapter that slot holds the first card in the view model's order.
        mBinding.lantaNiaListRV.smoothScrollToPosition(lantaNiaList.size() - 1);
        // A default animator is set only after the first scroll request.
        mBinding.lantaNiaListRV.setItemAnimator(new DefaultItemAnimator());
    }


    private void observeDayMention() {
        mViewModel.getMention().observe(this, this::onDayMentionChanged);
    }

    private void observeShowNews() {
        mViewModel.getShowNews().observe(this, p -> invokeShowNewsPage(this, p));
    }

    private void observeShowDate() {
        mViewModel.getShowDate().observe(this, p -> invokeSetDate(this, p));
    }

    private void observeResumePage() {
        mViewModel.getScreenOnOff().observe(this, p -> invokeManageScreenOnOff(this, p));
    }

    private void observeToastShow() {
        mViewModel.getToastShow().observe(this, p -> invokeToastShow(this, p));
    }

    private void onDayMentionChanged(Pair<String, String> pair) {
        // first fills the Arabic name view and second the Persian one.
        mBinding.mentionArabicNameFi.setText(pair.first);
        mBinding.mentionPersianNameFi.setText(pair.second);
    }

    private void observeSharePrayTime() {
        mViewModel.getSharePrayTime().observe(this, p -> invokeSharePrayTime(this, p));
    }

    private void observeChangeCity() {
        mViewModel.getChangeCity().observe(this, p -> invokeChangeUserCity(this, p));
    }

    private void observeShowPrayTimeSetting() {
        mViewModel.getShowPrayTimeSetting().observe(this, p -> invokeShowPrayTimeSetting(this, p));
    }

    private void observeUserCity() {
        mViewModel.getUserCity().observe(this, p -> invokeHeaderTitleAndBackIcon(this, p));
    }

    private void observeShowSetting() {
        mViewModel.showSettingMenu().observe(this, p -> invokeShowMenuSetting(this, p));
    }

    private void getBundle() {
        mViewModel.setBundleAfterRecreate(getIntent());
    }

    private void observeNewsUnreadCount() {
        mViewModel.getNewsUnreadCount().observe(this, p -> invokeCountNewsNumber(this, p));
    }

    private void setCountNewsNumber(int messageCount) {
        // Wrapped in runOnUiThread so the badge is updated on the main thread even if the caller
        // is not on it.
        runOnUiThread(() -> {
            if (messageCount > 0) {
                // Counts under 10 and counts of 10 or more are formatted by different helpers
                // before display.
                String messageCountStr = messageCount < 10 ?
                        android.support.v4.media.c_2.a(" ", messageCount, " ") : android.support.v4.media.a_2.a("", messageCount);
                mBinding.headerIn.praytimeHeaderTvNumberMessage.setText(messageCountStr);

                IranSansMediumTextView messageCountTextView = mBinding.headerIn.praytimeHeaderTvNumberMessage;
                // MeasureSpec value 0 is UNSPECIFIED with size 0, so the text view reports its
                // natural size for the current text.
                messageCountTextView.measure(0, 0);
                int height = messageCountTextView.getMeasuredHeight();
                int width = messageCountTextView.getMeasuredWidth();
                // The shorter side is raised to match the longer one so the badge becomes square,
                // for example 40 high and 30 wide gives width 40.
                if (height > width)
                    messageCountTextView.setWidth(height);
                else
                    messageCountTextView.setHeight(width);
            } else
                mBinding.headerIn.praytimeHeaderTvNumberMessage.setVisibility(View.INVISIBLE);
        });
    }

    private void observerAzanSoundStatus() {
        mViewModel.getAzanSoundSatus().observe(this, p -> invokeAzanSoundStatus(this, p));
    }

    private void onToastShow(String errMessage) {
        Toast.makeText(this, errMessage, Toast.LENGTH_SHORT).show();
    }

    private void manageScreenOnOff(Integer playMode) {

        // playMode is unboxed in each comparison, so a null mode throws NullPointerException.
        if (playMode == SCREEN_ON)
            screenOn();
        else if (playMode == SCREEN_OFF)
            screenOff();
        else if (playMode == SCREEN_CLEAR_KEEP_SCREEN_ON) {
            // Unlike screenOff, only keep-screen-on is cleared, so the lock-screen flags set by
            // screenOn stay on the window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            currView.setKeepScreenOn(false);
        }
    }

    private void screenOff() {

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        currView.setKeepScreenOn(false);
    }

    private void screenOn() {
        // Lock-screen display, turning the screen on and keyguard dismissal are always requested;
        // keeping the screen on also depends on this user setting.
        boolean isKeepScreenOn = AppSettings.getInstance(this).isKeepScreenEnabled();
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        if (isKeepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            currView.setKeepScreenOn(true);
        }
    }

    private void registerBroadCast() {
        registerReceiver(new VolumeBroadCastReceiver(), new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    private void setDate(DateInfo date) {
        mBinding.prayTimeShowTvDate.setText(getCurrentDate(date));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is told when the screen becomes visible and again in onPause when it
        // leaves, so it can act on the foreground state.
        mViewModel.setActivityInForeground(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.setActivityInForeground(false);
    }

    private void initAzanTimeList(String[] azanTimes) {
        // Titles and times are paired by index; the loop runs once per title, so azanTimes must
        // hold at least that many entries or an ArrayIndexOutOfBoundsException is thrown, and
        // extra times are ignored. With three titles, the adapter gets three {title, time} pairs.
        String[] azanTitle = getResources().getStringArray(R.array.time_title);
        ArrayList<String[]> timeList = new ArrayList<>();
        for (int i = 0; i <= azanTitle.length - 1; i++) {
            String[] tmp = new String[2];
            tmp[0] = azanTitle[i];
            tmp[1] = azanTimes[i];
            timeList.add(tmp);
        }
        mAdapterPrayTime.setOghatList(timeList);
        mAdapterPrayTime.notifyDataSetChanged();
    }

    /**
     * Marks the given slot in the adapter, then after DELAY_REFRESH_LIST ms scrolls to the
     * following position, for example slot 3 scrolls to 4.
     */
    private void initAzanTimeList(int azanTimePosition) {
        mAdapterPrayTime.setOghatPosition(azanTimePosition);
        mAdapterPrayTime.notifyDataSetChanged();
        mBinding.prayTimeShowRecycler.postDelayed(() -> {
            mBinding.prayTimeShowRecycler.smoothScrollToPosition(azanTimePosition + 1);
            mBinding.prayTimeShowRecycler.setItemAnimator(new DefaultItemAnimator());
        }, DELAY_REFRESH_LIST);
    }

    private void onAzanSoundStatusChanged(Boolean isPlayAzanSound) {
        // The mute button is made visible on the first status and stays visible; a null status
        // throws when unboxed below.
        mBinding.prayTimeFabMute.setVisibility(View.VISIBLE);
        if (isPlayAzanSound)
            setSoundImageToButton();
        else
            setMuteImageToButton();
    }

    /**
     * Builds a white, centered text-glyph icon from the soundImage string; setMuteImageToButton
     * differs only in taking the muteImage string.
     */
    private void setSoundImageToButton() {

        //sound on
        String muteButtonText = getString(R.string.soundImage);
        int fontColorSound = getResources().getColor(R.color.White);
        Typeface typefaceSound = com.google.gson.internal.c_2.o();

        IconDrawable iconDrawableSound = new IconDrawable(this);
        iconDrawableSound.setSize(2, 26);
        iconDrawableSound.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawableSound.setTypeface(typefaceSound);
        iconDrawableSound.setText(muteButtonText);
        iconDrawableSound.setColor(fontColorSound);
        mBinding.prayTimeFabMute.setImageDrawable(iconDrawableSound);
    }

    private void setMuteImageToButton() {

        //sound off
        String muteButtonText = getString(R.string.muteImage);
        int fontColorSound = getResources().getColor(R.color.White);
        Typeface typefaceSound = com.google.gson.internal.c_2.o();

        IconDrawable iconDrawableSound = new IconDrawable(this);
        iconDrawableSound.setSize(2, 26);
        iconDrawableSound.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawableSound.setTypeface(typefaceSound);
        iconDrawableSound.setText(muteButtonText);
        iconDrawableSound.setColor(fontColorSound);
        mBinding.prayTimeFabMute.setImageDrawable(iconDrawableSound);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    private void showMenuSetting(ArrayList<MenuItem> arrayList) {

        // The popup is placed from the left menu button's on-screen x and y in position, its
        // height and this dimension as a vertical offset.
        int yOffset = (int) getResources().getDimension(R.dimen.praytime_menu_filter_ofsset);
        int[] position = new int[2];
        mBinding.headerIn.headerActionLeftMenu.getLocationOnScreen(position);

        FilterPopup filterPopup = new FilterPopup(this, this);
        filterPopup.anchorView = currView;
        filterPopup.yOffset = yOffset;
        filterPopup.show(arrayList, position, mBinding.headerIn.headerActionLeftMenu.getHeight(), false, 1);
    }

    @Override
    public void onItemFilterPopupClick(int itemId) {

        switch (itemId) {
            case CHANGE_CITY: {
                mViewModel.onChangeCity();
                break;
            }
            case SHARE_PRAY_TIME_INFO: {
                mViewModel.onSharePrayTime();
                break;
            }
        }
    }

    /**
     * The boolean argument is not used; the city change goes through CalendarHelper.
     */
    private void changeUserCity(boolean isOpenDateTime) {
        CalendarHelper.getInstance().changeCity(this);
    }

    /**
     * isTempShow is not used; the settings screen is always opened plainly.
     */
    private void showPrayTimeSetting(boolean isTempShow) {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }

    private void sharePrayTime(String title) {
        new TextShareHelper().shareText(this, title, null, true);
    }

    /**
     * The boolean argument is not used.
     */
    private void showNewsPage(boolean isOpenDateTime) {
        CalendarHelper.getInstance().openNews(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_action_left_menu) {
            mViewModel.onSettingClick();
        } else if (id == R.id.praytime_header_fl_parent_image_news) {
            mViewModel.onShowNewsClick();
        } else if (id == R.id.pray_time_show_iv_prev_day) {
            mViewModel.clickPrevDay();
        } else if (id == R.id.pray_time_show_iv_next_day) {
            mViewModel.clickNextDay();
        } else if (id == R.id.praytime_header_setting) {
            mViewModel.onPrayTimeSetting();
        } else if (id == R.id.pray_time_fab_mute) {
            mViewModel.onClickPlayMuteImage();
        } else {
            mViewModel.manageClickMuteImage();
        }
    }

    @Override
    public void onCloseFilterPopup() {

    }

    private void setOnClick() {
        mBinding.headerIn.headerActionLeftMenu.setOnClickListener(this);
        mBinding.headerIn.praytimeHeaderFlParentImageNews.setOnClickListener(this);
        mBinding.headerIn.praytimeHeaderSetting.setOnClickListener(this);
        mBinding.prayTimeShowIvNextDay.setOnClickListener(this);
        mBinding.prayTimeShowIvPrevDay.setOnClickListener(this);
        mBinding.prayTimeFabMute.setOnClickListener(this);
        // Root views are registered too, so a tap on empty space reaches the else branch of
        // onClick.
        mBinding.prayTimeRootView.setOnClickListener(this);
        mBinding.prayTimeRootConstraint.setOnClickListener(this);
    }

    private void setHeaderTextColorWhite(int fontColor) {
        mBinding.headerIn.headerActionNavigationBack.setTextColor(getResources().getColor(fontColor));
        mBinding.headerIn.headerTitle.setTextColor(getResources().getColor(fontColor));
        mBinding.headerIn.praytimeHeaderImageNews.setTextColor(getResources().getColor(fontColor));
        mBinding.headerIn.praytimeHeaderSetting.setTextColor(getResources().getColor(fontColor));
        mBinding.headerIn.headerActionLeftMenu.setTextColor(getResources().getColor(fontColor));
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void showBanner() {
        mViewModel.showAzanBanner(this, currView, R.id.root_bannerLayout);
    }

    private void setTimeDescription(OghatPage info) {
        // The text must not be null; an empty text hides the card with INVISIBLE, which keeps its
        // layout space.
        if (!info.getAzanDescription().isEmpty()) {
            mBinding.cvAzanDescription.setVisibility(View.VISIBLE);
            mBinding.prayTimeAzanDescriptionTv.setText(info.getAzanDescription());

        } else
            mBinding.cvAzanDescription.setVisibility(View.INVISIBLE);
    }

    /**
     * color is a resource id; the shared shape drawable is wrapped and tinted with that color's
     * state list.
     */
    private Drawable getThemeDrawable(int color) {
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.bg_shape_alarm_description);
        DrawableCompat.setTintList(DrawableCompat.wrap(drawable), getResources().getColorStateList(color));
        return drawable;
    }

    private void setAlarmDescription(OghatPage info) {
        // The text is set only for Remind pages with a non-empty alarm message; any other page, or
        // an empty message, hides the note with INVISIBLE.
        if (!(info.type == OghatPage.AlarmType.Azan) && !(info.type == OghatPage.AlarmType.Normal) &&
                !(info.type == OghatPage.AlarmType.Remind ? info.alarm.message : "").isEmpty()) {
            mBinding.alarmDescriptionTv.setText(info.type == OghatPage.AlarmType.Remind ? info.alarm.message : "");
        } else
            mBinding.alarmDescriptionTv.setVisibility(View.INVISIBLE);
    }

}
