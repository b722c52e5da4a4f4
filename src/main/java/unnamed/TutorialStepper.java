/*
 * Walks a guided tour forward one step per showNextStep call. currentStep is advanced first; while
 * it is inside tutorialSteps, the step's view gets a tooltip in the step's parsed color, and when
 * the view's top edge is clipped the scroll view is moved first and the tooltip is shown one
 * second later. Past the last step, if navigationFragment is set, the left drawer is opened and a
 * privacy tooltip is shown. Otherwise the tour ends: card rows are updated, the settings
 * fragment's saved theme is checked, and a final runnable is posted after three seconds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class TutorialStepper implements TutorialStep {
    public final Context activityContext;
    public final List<WeatherState> tutorialSteps;
    /**
     * Incremented before it is read, so the first call targets index 1; with two steps, the second
     * call already reaches the end branch.
     */
    public int currentStep = 0;
    public NestedScrollView nestedScrollView;
    public CalendarInfoFragment navigationFragment;
    public View anchorView;
    public CalendarInfoFragment settingsFragment;

    /**
     * The list starts empty and the scroll view and anchor stay null, so every showNextStep call
     * goes straight to the end branches.
     */
    public TutorialStepper(Context activityContext) {
        tutorialSteps = new ArrayList<>();
        this.activityContext = activityContext;
    }

    public TutorialStepper(Context activityContext, List<WeatherState> tutorialSteps, NestedScrollView nestedScrollView, View anchorView) {
        new ArrayList<>();
        this.activityContext = activityContext;
        this.tutorialSteps = tutorialSteps;
        this.nestedScrollView = nestedScrollView;
        this.anchorView = anchorView;
    }

    @Override
    public final void showNextStep() {
        currentStep++;
        if (currentStep < tutorialSteps.size()) {
            // A step whose listener is null shows nothing on this call; the next call still moves
            // past it because the counter was already advanced.
            if (tutorialSteps.get(currentStep).listener != null) {
                // A step with a non-null listener must actually be a WeatherListener, or this cast
                // throws ClassCastException.
                WeatherListener weatherListener = ((WeatherListener) tutorialSteps.get(currentStep));
                int color = parseColor(weatherListener.color);
                View view = weatherListener.view;
                String titleString = weatherListener.title;
                String descriptionString = weatherListener.description;
                Rect scrollBounds = new Rect();
                // getLocalVisibleRect reports the visible part of the view in its own coordinates,
                // so top is 0 when the top edge is on screen and positive when it is clipped.
                view.getLocalVisibleRect(scrollBounds);
                int locInWindow = scrollBounds.top;
                if (locInWindow > 0) {
                    NestedScrollView scrollView = nestedScrollView;
                    int x = 0 - scrollView.getScrollX();
                    // The offsets passed to u are top minus scrollY and the negated scrollX; for
                    // example top 120 with scrollY 40 gives y = 80.
                    int y = locInWindow - scrollView.getScrollY();
                    scrollView.u(x, y, false);
                    // The tooltip waits 1000 ms here so it appears after the scroll; the fully
                    // visible case below shows it at once.
                    new Handler().postDelayed(new TooltipRunnable(this, view, titleString, descriptionString, color, 1), 1000L);
                } else {
                    new TooltipPresenter(this).show((ContextHolder2) activityContext, view, titleString, descriptionString, color);
                }
            }
        } else if (navigationFragment != null) {
            final int color = R.color.help_privacy_icon;
            String title = navigationFragment.activity.getString(R.string.privacy);
            String description = navigationFragment.activity.getString(R.string.privacy_description);
            View view = ((ContextHolder2) navigationFragment.activity).findViewById(R.id.navigation_left_iv_privacy);
            DrawerLayout drawerLayout = ((ContextHolder2) navigationFragment.activity).findViewById(R.id.drawer_layout);
            // The click event is logged and m(3) is called on the drawer only when closeAnyDrawer
            // returns false.
            if (!NavigationDrawerHandler.closeAnyDrawer(drawerLayout)) {
                Analytics2.logClickEvent("Calendar", "LeftMenu", null);
                drawerLayout.m(3);
            }

            new TooltipPresenter(navigationFragment).show(navigationFragment.getHostActivity(), view, title, description, color);

        } else {
            resetTourState();

            BaseFragment7 fragment = settingsFragment;
            if (fragment != null) {
                AppState state = AppState.getInstance();
                String themeName = state.themeName;
                // Theme checks run only for a non-default theme; if that theme is not available,
                // the selection is reset to "default_theme" with an empty second value.
                if (!themeName.equals("default_theme")) {
                    AppContext context = AppContext.getInstance();
                    BaseActivity activity = fragment.activity;
                    if (AppContext.isThemeAvailable(activity, themeName)) {
                        new DeviceInfo();
                        int version = DeviceInfo.getVersion(fragment.activity, themeName);
                        if (version != 27) {
                            AppInstallTracker installTracker = new AppInstallTracker(fragment.activity);
                        }
                    } else {
                        ProfileThemeStore themePreferences = new ProfileThemeStore();
                        themePreferences.updateSelectedTheme("default_theme", "");
                    }
                }
            }
            // new Handler() binds to the calling thread's looper, so this call must come from a
            // thread that has one, as the main thread does.
            new Handler().postDelayed(new DispatchRunnable(this, 22), 3000L);
        }
    }

    /**
     * Any exception, including a malformed or null color string, falls back to the colorPrimary
     * resource, so a bad step color never stops the tour.
     */
    public final int parseColor(String hex) {
        try {
            return Color.parseColor(hex);
        } catch (Exception e) {
            int color = activityContext.getResources().getColor(R.color.colorPrimary);
            e.printStackTrace();
            return color;
        }
    }

    public final void resetTourState() {
        String profileId = ViewUtils2.newRandomId();
        // getInstance is called with the activity context before the static database() accessor is
        // used for the update.
        CardDatabase database = CardDatabase.getInstance(activityContext);
        // The profile id is bound as an argument.
        String query = "Update card SET isInTour = -1 WHERE profileId = ?";
        CardDatabase.database().execSQL(query, new Object[]{profileId});
    }
}
