/*
 * One Mapper serving three roles chosen by mode, each applying an incoming value to a
 * ProfileFragment's screen. Mode 0 shows form validation errors and enables or disables saving.
 * Mode 1 makes a chosen profile current, then applies its theme if one is stored, starts a sync,
 * reschedules upcoming reminders and started counters and refreshes widgets. Any other mode
 * renders a full ProfileUiState: login prompt, error panel, form fields, expiration dialogs and a
 * save confirmation. Every branch returns Unit, so callers get no data back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.theme.apply.ThemeApplier;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ProfileFormUpdater implements Mapper {
   /**
    * Picks the invoke branch: 0, 1 or anything else; the value given to invoke must have that
    * branch's type or the cast throws ClassCastException.
    */
   public final int mode;
   public final ProfileFragment fragment;

   public ProfileFormUpdater(ProfileFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ProfileFragment fragment = this.fragment;
      switch (this.mode) {
         case 0: {
            ProfileViewModel.ProfileValidationError error = (ProfileViewModel.ProfileValidationError)value;
            Boolean birthDateInvalid = error.birthDateInvalid;
            // A null flag counts as valid, and this branch only switches errors on, never clearing
            // one set earlier.
            if (birthDateInvalid != null && birthDateInvalid) {
               TextInputLayout birthDateLayout = fragment.binding.birthDateLayout;
               birthDateLayout.setErrorEnabled(true);
               birthDateLayout.setError(fragment.getString(R.string.not_valid_birth_date));
            }

            Boolean nameTooShort = error.nameTooShort;
            if (nameTooShort != null && nameTooShort) {
               TextInputLayout nameLayout = fragment.binding.nameLayout;
               nameLayout.setErrorEnabled(true);
               nameLayout.setError(fragment.getString(R.string.name_min_length));
            }

            // canSave drives both enabled and selected, so the button's look and its clickability
            // stay in step.
            boolean canSave = error.canSave;
            View saveButton = fragment.binding.saveButton;
            saveButton.setEnabled(canSave);
            saveButton.setSelected(canSave);
            return Unit.INSTANCE;
         }
         case 1: {
            ProfileModel model = (ProfileModel)value;
            ProfileViewModel viewModel = fragment.getViewModel();
            String profileId = model.getId();
            // The change is logged and the new id stored as current before the theme and
            // scheduling work below.
            EventLogger.log("profile", "changeprofile", null);
            ProfileRepository repository = (ProfileRepository)viewModel.profileRepository;
            repository.settings.setCurrentProfileId(profileId);
            ProfileViewModel themeViewModel = fragment.getViewModel();
            ProfileThemeChecker themeChecker = themeViewModel.themeChecker;
            boolean themeAvailable;
            // The theme counts as available only if the profile does not ignore themes and some
            // stored theme's name equals the normalised profile theme; any exception in the lookup
            // also yields false.
            try {
               ProfileStore profileStore = themeChecker.profileStore;
               String id = model.getId();
               profileStore.getDao();
               ProfileConfig config = ProfileDao.findById(id);
               if (!config.ignoreTheme) {
                  ThemeRepository themeRepository = themeChecker.themeRepository;
                  String theme = model.getTheme();
                  ArrayList themes = themeRepository.themeDao.getAll();
                  ArrayList matching = new ArrayList<>();
                  int size = themes.size();
                  int index = 0;
                  while (index < size) {
                     Object item = themes.get(index);
                     index++;
                     if (Intrinsics.areEqual(((ThemeEntity)item).getName(), ThemeNames.normalize(theme))) {
                        matching.add(item);
                     }
                  }
                  themeAvailable = !matching.isEmpty();
               } else {
                  themeAvailable = false;
               }
            } catch (Exception e) {
               themeAvailable = false;
            }

            if (themeAvailable) {
               ThemeApplier themeApplier = themeViewModel.themeApplier;
               String theme = model.getTheme();
               // A null theme falls back to the name default_theme.
               themeApplier.apply(theme == null ? "default_theme" : theme, model.getId());
            }

            // Profile id "0" skips the sync; every other id launches a ProfileUpdateJob in the
            // view model's scope.
            if (!Intrinsics.areEqual(model.getId(), "0")) {
               ProfileViewModel syncViewModel = fragment.getViewModel();
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(syncViewModel), null, null, new ProfileUpdateJob(syncViewModel, null), 3);
            }

            ProfileChangeHooks.onProfileChanged();
            ReminderScheduler reminderScheduler = (ReminderScheduler)fragment.getViewModel().reminderScheduler.getValue();
            new DateRange();
            Calendar now = Calendar.getInstance();
            Calendar startOfDay = Calendar.getInstance();
            // Midnight today in the default time zone, the lower bound of the reminder query. This
            // set call leaves MILLISECOND untouched, so at 14:30:05.250 from becomes 00:00:00.250.
            startOfDay.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            long from = startOfDay.getTimeInMillis();
            long to = DateRange.end();
            ArrayList reminders = ReminderTable.getBetween(from, to);
            if (!reminders.isEmpty()) {
               int size = reminders.size();
               int index = 0;
               while (index < size) {
                  Object item = reminders.get(index);
                  index++;
                  Reminder reminder = (Reminder)item;
                  // only reminders that are still ahead get scheduled again
                  if (reminder.getTime() > Calendar.getInstance().getTimeInMillis()) {
                     String title = reminder.getTitle();
                     String description = reminder.getDescription();
                     long time = reminder.getTime();
                     // The cutoff is read again for each row, so it moves forward as the loop
                     // runs; the reminder id goes to the scheduler along with its text and time.
                     reminderScheduler.schedule(title, description, reminder.id, time);
                  }
               }
            }

            CounterScheduler counterScheduler = (CounterScheduler)fragment.getViewModel().counterScheduler.getValue();
            counterScheduler.getCounterTable();
            // Every counter whose startDate is at or before the current time, ordered by date
            // ascending, is passed to the scheduler; the timestamp is concatenated into the SQL
            // text.
            ArrayList counters = CounterTable.query("Select * from counter_table where startDate<=" + System.currentTimeMillis()
                    + " order by date asc ");
            int counterCount = counters.size();
            int counterIndex = 0;
            while (counterIndex < counterCount) {
               Object item = counters.get(counterIndex);
               counterIndex++;
               counterScheduler.schedule((Counter)item);
            }

            new WidgetRefresher();
            // Widgets are refreshed against the activity once all rescheduling is done.
            WidgetRefresher.refresh(fragment.requireActivity());
            return Unit.INSTANCE;
         }
         default: {
            ProfileViewModel.ProfileUiState state = (ProfileViewModel.ProfileUiState)value;
            // The latest state is kept on the fragment before any view is changed.
            fragment.uiState = state;
            boolean loggedIn = state.loggedIn;
            View firstIcon = fragment.requireView().findViewById(R.id.firstIcon);
            // Login state drives the first icon, the save button, the content and the login prompt
            // together.
            firstIcon.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            View saveButton = fragment.binding.saveButton;
            saveButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            ProfileBinding binding = fragment.binding;
            // Logged out hides the content and shows the prompt with its button and description;
            // logged in shows the content and hides the prompt.
            if (!loggedIn) {
               View profileContent = binding.profileContent;
               profileContent.setVisibility(View.GONE);
               LoginPromptBinding loginPrompt = fragment.binding.loginPrompt;
               View promptRoot = loginPrompt.root;
               IranSansMediumButton loginButton = loginPrompt.loginButton;
               promptRoot.setVisibility(View.VISIBLE);
               loginButton.setVisibility(View.VISIBLE);
               loginButton.setText(fragment.getString(R.string.profileEnter));
               loginPrompt.descriptionText.setText(R.string.loginDescriptionOnPage);
            } else {
               View profileContent = binding.profileContent;
               profileContent.setVisibility(View.VISIBLE);
               View promptRoot = fragment.binding.loginPrompt.root;
               promptRoot.setVisibility(View.GONE);
            }

            boolean showBanner = state.showBanner;
            View bannerView = fragment.binding.bannerView;
            bannerView.setVisibility(showBanner ? View.VISIBLE : View.GONE);
            ProfileViewModel.ErrorState error = state.error;
            View errorRoot = fragment.binding.errorLayout.root;
            // The error panel is visible exactly when state.error is non-null.
            errorRoot.setVisibility(error != null ? View.VISIBLE : View.GONE);
            if (error != null) {
               ErrorLayoutBinding errorLayout = fragment.binding.errorLayout;
               TextView titleText = errorLayout.titleText;
               FontIconTextView retryButton = errorLayout.retryButton;
               titleText.setText(fragment.getString(R.string.error_str));
               TextView messageText = errorLayout.messageText;
               Number messageRes = error.messageRes;
               String message;
               // A missing message resource falls back to the generic text: messageRes null shows
               // error_un_expected.
               if (messageRes == null || (message = fragment.getString(messageRes.intValue())) == null) {
                  message = fragment.getString(R.string.error_un_expected);
               }
               messageText.setText(message);
               retryButton.setVisibility(View.VISIBLE);
               retryButton.setText(fragment.getString(R.string.bs_update));
               // The retry button gets a ProfileClickListener in mode 4.
               retryButton.setOnClickListener(new ProfileClickListener(fragment, 4));
               // an unauthorized response logs the user out
               if (error.code == 401) {
                  // Before the logout deep link opens, the fragment prepares for logout and keeps
                  // an app event bus subscription in eventSubscription.
                  fragment.prepareLogout();
                  fragment.eventSubscription = AppEventBus.getInstance().subscribe(new ProfileEventHandler(fragment));
                  fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("badesaba://auth?logout")));
               }
            }

            ProfileViewModel.FormData form = state.form;
            IranSansMediumEditText phoneEditText = fragment.binding.phoneEditText;
            phoneEditText.setText(form.phone);
            // The phone number is shown read-only: disabled, not activated and not long-clickable.
            phoneEditText.setEnabled(false);
            phoneEditText.setActivated(false);
            phoneEditText.setLongClickable(false);
            TextView labelText = fragment.binding.labelText;
            int labelRes = form.labelRes;
            String label;
            // A labelRes of 0 means no label, shown as an empty string.
            if (labelRes != 0) {
               label = fragment.requireActivity().getString(labelRes);
            } else {
               label = "";
            }
            labelText.setText(label);
            String currentName = String.valueOf(fragment.binding.nameEditText.getText());
            String name = form.name;
            // The name is rewritten only when it differs, since setText moves the cursor and fires
            // text watchers even for identical text.
            if (!currentName.equals(name)) {
               fragment.binding.nameEditText.setText(name);
            }

            Long birthDate = form.birthDate;
            if (birthDate != null) {
               SolarDate date = new DateConverter().toSolar(birthDate);
               // The birth date is shown in the solar calendar; the month is 1-based, so month 1
               // reads solarMonthName[0].
               fragment.binding.birthDateText.setText(fragment.getString(R.string.reminder_detail_date_format1, Integer.valueOf(date.day),
                       fragment.getResources().getStringArray(R.array.solarMonthName)[date.month - 1], Integer.valueOf(date.year)));
            } else {
               fragment.binding.birthDateText.setText("");
            }

            // A NameTextWatcher is registered on the name field once per view and remembered in a tag.
            IranSansMediumEditText nameEditText = fragment.binding.nameEditText;
            if (nameEditText.getTag(R.id.nameEditText) == null) {
               NameTextWatcher nameWatcher = new NameTextWatcher(fragment);
               nameEditText.addTextChangedListener(nameWatcher);
               nameEditText.setTag(R.id.nameEditText, nameWatcher);
            }
            boolean hideDetails = state.hideDetails;
            ProfileViewModel.ExtraInfo extraInfo = state.extraInfo;
            Group detailsGroup = fragment.binding.detailsGroup;
            detailsGroup.setVisibility(!hideDetails ? View.VISIBLE : View.GONE);
            // A null extraInfo leaves the previous text in place.
            if (extraInfo != null) {
               fragment.binding.extraInfoText.setText(extraInfo.text);
            }

            ProfileExpiration.State expiration = state.expiration;
            ExpirationAction action = expiration.action;
            List profiles = expiration.profiles;
            // DELETE_ACTIVE_PROFILE names only the first listed profile, DELETE_INACTIVE_PROFILE
            // joins all listed names, ADD_NEW_PROFILES hands the list to showNewProfiles, and any
            // other action shows nothing.
            switch (action) {
               case DELETE_ACTIVE_PROFILE: {
                  String profileName = ((ProfileModel)CollectionsKt.first(profiles)).getName();
                  String dialogMessage = fragment.requireActivity()
                          .getString(R.string.current_profile_expiration_detected_reset, profileName);
                  fragment.showMessageDialog(dialogMessage, fragment.requireActivity().getString(R.string.confirm), null, false,
                          new ProfileDialogAction(fragment, 0), new SimpleDialogCallback(22));
                  break;
               }
               case ADD_NEW_PROFILES:
                  fragment.showNewProfiles(profiles);
                  break;
               case DELETE_INACTIVE_PROFILE: {
                  String profileNames = new ProfileNameFormatter(fragment.requireActivity()).join(profiles);
                  String dialogMessage = fragment.requireActivity().getString(R.string.profile_expiration_detected_reset, profileNames);
                  fragment.showMessageDialog(dialogMessage, fragment.requireActivity().getString(R.string.understand), null, false,
                          new SimpleDialogCallback(23), new SimpleDialogCallback(24));
                  break;
               }
               default:
                  break;
            }

            // A non-null saveResult shows a green snackbar with white text and disables the save
            // button until mode 0 sets it from canSave again.
            if (state.saveResult != null) {
               String successMessage = fragment.getString(R.string.save_profile_info_success);
               Snackbar snackbar = Snackbar.h(fragment.binding.rootLayout, 0, successMessage);
               ColorStateList background = ColorStateList.valueOf(fragment.requireContext().getColor(R.color.reminder_green));
               BaseTransientBottomBar.g snackbarView = snackbar.i;
               snackbarView.setBackgroundTintList(background);
               TextView snackbarText = (TextView)snackbarView.findViewById(R.id.snackbar_text);
               snackbarText.setTextColor(fragment.requireContext().getColor(R.color.white));
               snackbarText.setTypeface(Fonts.getDefault());
               snackbar.i();
               View button = fragment.binding.saveButton;
               button.setEnabled(false);
               button.setSelected(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
