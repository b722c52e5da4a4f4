/*
 * Sets up a screen with a toolbar, a tutorial pager and a button whose clicks go to
 * ClickDispatcher2. setupViews connects the pager to tutorialAdapter and the page indicator. When
 * there is more than one page, it then starts a periodic coroutine that is given the page count.
 * That job is kept in tutorialJob so that i1 can cancel it. recreateActivity restarts the hosting
 * activity with its own intent.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Intent;

import com.prilavel.badesaba.R;

public final class EventLoginRequirementsFragment extends BaseFragment7 implements PersonChangeListener {
    public FeatureTutorialPagerAdapter tutorialAdapter;
    public int currentPage = 0;
    public ExceptionLoggingJob tutorialJob = null;

    public FragmentEventLoginRequirementsBinding binding;

    public static final Companion Companion = new Companion(null);
    public final int layoutId = R.layout.fragment_event_login_requirements;

    public final Lazy lazyRoot = LazyFactory.createSynchronizedLazy(new DayOfWeekInitializer(this, 25));

    @Override
    public ViewBindingBase inflateBinding() {
        binding = FragmentEventLoginRequirementsBinding.inflate(L0());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupViews() {

        ToolbarHelper.ToolbarBuilder toolbarbuilder = new ToolbarHelper.ToolbarBuilder();
        toolbarbuilder.setView(D1());
        toolbarbuilder.title = P0(R.string.event_management);
        toolbarbuilder.backNavigator = new CallbackAdapter3(this, 1);
        toolbarbuilder.build();


        // tutorialAdapter must be assigned before setupViews runs, because its items list is read
        // just below and a null adapter fails there.
        binding.layoutSlider.viewPager.setAdapter(tutorialAdapter);
        binding.layoutSlider.pageIndicator.setViewPager(binding.layoutSlider.viewPager);

        // تنظیمات slider
        binding.layoutSlider.viewPager.b(new PageChangeListener(this));

        final FeatureTutorialPagerAdapter featureTutorialPagerAdapter =
                tutorialAdapter;
        final int nPages = featureTutorialPagerAdapter.items.size();
        // With zero or one page nothing is launched and tutorialJob stays null, which i1 handles
        // by skipping the cancel.
        if (nPages > 1)
            tutorialJob = CoroutineLauncher.launch(
                CoroutineLauncher.lifecycleScope(this),
                null,
                null,
                new PeriodicRefreshCoroutine(this, nPages, null),
                3
            );
        binding.btnLogin.setOnClickListener(new ClickDispatcher2(this, 9));
    }

    @Override
    public void i1() {
        a0 = true;

        final CancellableJob job = tutorialJob;
        // Clearing the field after cancelling means a repeated call finds null and does not cancel
        // again.
        if (job != null) job.cancel(null);
        tutorialJob = null;
    }

    @Override
    public void recreateActivity(String namePref, boolean settingPref) {
        final FragmentActivity activity = r1();

        final Intent intent = activity.getIntent();
        // The activity is finished and then started again with the intent it was created with, so
        // the new instance gets the same action and extras.
        activity.finish();
        activity.startActivity(intent);

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
