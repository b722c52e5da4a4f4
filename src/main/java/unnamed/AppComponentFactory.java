/*
 * Each get call builds a new EventEditViewModel from the application and calendar providers, then
 * sets its dayCounterRepository from configProvider; no instance is cached.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

/**
 * Provider that builds an [EventEditViewModel] from the injected providers.
 */
public final class AppComponentFactory implements Provider {

    public final Provider applicationProvider;

    public final Provider calendarProvider;

    public final Provider configProvider;

    private AppComponentFactory(Provider applicationProvider, Provider calendarProvider, Provider configProvider) {
        super();
        this.applicationProvider = applicationProvider;
        this.calendarProvider = calendarProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Object application = this.applicationProvider.get();
        Object calendar = this.calendarProvider.get();
        EventEditViewModel viewModel = new EventEditViewModel((Application) application, (PersianCalendar) calendar);
        EventEditViewModel eventEditViewModel = viewModel;
        // Assigned after construction, so the view model's constructor runs before this provider's
        // repository is set.
        eventEditViewModel.dayCounterRepository = (DayCounterRepository) this.configProvider.get();
        return eventEditViewModel;
    }
}
