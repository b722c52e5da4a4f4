/*
 * A view model that keeps a settings repository and sets up an event channel with a flow that
 * wraps it; its constructor also runs AppComponents.init with the application.
 */
package unnamed;

import android.app.Application;

public final class CalendarViewModel2 extends BaseAndroidViewModel
{
    public Preferences appScope;
    public final SettingsRepository settingsRepository;
    public final BufferedFlow eventChannel;
    public final EventFlow eventFlow;

    public CalendarViewModel2(Application application, SettingsRepository settingsRepository)
    {
        super(application);
        this.settingsRepository = settingsRepository;
        eventChannel = ChannelFactory.create(-2, 6, null);
        // eventFlow wraps eventChannel, so the channel has to be created on the line before.
        eventFlow = new EventFlow(eventChannel, false, null, 0, null, 28, null);
        AppComponents.init(application);
    }
}
