/*
 * Shows a preview screen for date notifications. A ViewModelLazy builds
 * NotificationConfigurationViewModel on first access, using three suppliers that read the
 * activity's view model store, factory and creation extras. onCreate loads a
 * DateNotificationConfigsModel from the view model's repository and wraps it in a
 * DateNotificationState. It puts that state on the event channel, marks the defaults as applied,
 * and then attaches an observer that forwards channel values to a handler. bindNotificationType
 * and bindDateItem fill the inflated binding, so they need inflateBinding to have stored it first.
 */
package com.prilavel.notificationconfiguraton.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.Objects;

import unnamed.AppConfigMapper;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.BillCoroutines;
import unnamed.BooleanLiveData;
import unnamed.CallbackHandler2;
import kotlin.jvm.internal.Reflection;
import unnamed.DateNotificationConfigsModel;
import unnamed.DayBinding;
import unnamed.NotificationConfigurationBinding;
import unnamed.NotificationPreferencesEditor;
import unnamed.NotificationType;
import unnamed.Result2;
import unnamed.TextPaintFactory;
import unnamed.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import unnamed.VoidResult;

public final class NotificationConfigurationActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public NotificationConfigurationBinding binding;
    public final ViewModelLazy viewModel;

    public NotificationConfigurationActivity() {
        // Each supplier only keeps a reference to the activity and reads from it when invoked, so
        // building them in the constructor does not touch the store, factory or extras yet.
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(this);

        // The extras supplier gets a null producer, so its invoke always falls back to the
        // activity's default creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationConfigurationViewModel.class),
                viewModelStoreSupplier,
                new ViewModelFactorySupplier(this),
                new CreationExtrasSupplier(null, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The binding is stored in the field as well as returned, because the bind methods reach
        // the views through binding.content.
        return binding = NotificationConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification_configuration;
    }

    @Override
    public final String getScreenTitle() {
        return "";
    }

    @Override
    public final void initViews() {
    }

    /**
     * Exactly one of the two radio buttons ends up checked, and any other type selects the
     * without-background option.
     */
    public final void bindNotificationType(NotificationType notificationType) {
        binding.content.dateList.rbDateWithBackground.setChecked(notificationType == NotificationType.NOTIFICATION_WITH_BACKGROUND);
        binding.content.dateList.rbDateWithoutBackground.setChecked(notificationType != NotificationType.NOTIFICATION_WITH_BACKGROUND);
    }

    public final void bindDateItem(DayBinding dateItem, DateNotificationConfigsModel dateNotificationConfigsModel) {
        int dayInMonth = dateNotificationConfigsModel.dayInMonth;

        // Stays 0 when dayInMonth falls outside the table, because the lookup below catches the
        // IndexOutOfBoundsException. For example, an index past the end of dayResIds leaves 0,
        // which is then passed to decodeResource.
        int dayResIds = 0;

        try {
            // dayInMonth is used directly as the array index, with no offset applied.
            dayResIds = BillCoroutines.dayResIds[dayInMonth];
        } catch (IndexOutOfBoundsException ignore) {

        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), dayResIds);

        // The icon views are hidden and the text views shown, so the preview uses the text-only
        // layout.
        dateItem.solarIcon.setVisibility(View.GONE);
        dateItem.lunarIcon.setVisibility(View.GONE);
        dateItem.solarText.setVisibility(View.VISIBLE);
        dateItem.lunarText.setVisibility(View.VISIBLE);

        dateItem.solarText.setText(
                dateNotificationConfigsModel.solarDate
        );
        dateItem.lunarText.setText(
                dateNotificationConfigsModel.lunarAndChristDate
        );
        // The size comes from a string resource parsed as a float, which throws
        // NumberFormatException if the text is not numeric. The lunar line is two units smaller: a
        // resource value of 14 gives 14 for solar and 12 for lunar.
        float textSize = Float.parseFloat(getString(R.string.default_font_size_notifyDate));
        dateItem.solarText.setTextSize(textSize);
        dateItem.lunarText.setTextSize(textSize - 2);

        dateItem.dayImage.setImageBitmap(bitmap);

        String fontName = dateNotificationConfigsModel.fontName;
        // The typeface is loaded even for "system_font" and then discarded by the check below. A
        // null fontName would throw at that equals call.
        Typeface typeface = new TextPaintFactory(Objects.requireNonNull(getApplicationContext())).loadTypeface(fontName);

        // the system font keeps the default typeface
        if (fontName.equals("system_font")) typeface = null;

        // A null typeface leaves the views' current typeface untouched. Otherwise both lines get
        // the loaded font in bold.
        if (typeface != null) {
            dateItem.solarText.setTypeface(typeface, Typeface.BOLD);
            dateItem.lunarText.setTypeface(typeface, Typeface.BOLD);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first getValue call creates the view model through the three suppliers built in the
        // constructor.
        NotificationConfigurationViewModel viewModel = (NotificationConfigurationViewModel) this.viewModel.getValue();

        AppConfigMapper configRepository = viewModel.configRepository;
        BooleanLiveData eventChannel = viewModel.eventChannel;

        // VoidResult.INSTANCE serves as the no-argument input. Only a Success result is handled,
        // so on any other result the channel gets no value and the defaults flag is not set.
        Result2 loadModelResult = configRepository.load(VoidResult.INSTANCE);

        if (loadModelResult instanceof Result2.Success) {
            DateNotificationConfigsModel data = (DateNotificationConfigsModel) ((Result2.Success) loadModelResult).data;

            NotificationConfigurationViewModel.DateNotificationState notificationState = new NotificationConfigurationViewModel.DateNotificationState(data);
            eventChannel.setValue(notificationState);
            ((NotificationPreferencesEditor) viewModel.preferences).setDefaultsApplied(true);
        }

        // The wrapper forwards every value the channel delivers to this handler's map method.
        CallbackHandler2 handler = new CallbackHandler2(this, 18);
        eventChannel.observe(this, new ViewModelObserverWrapper(handler));
    }
}
