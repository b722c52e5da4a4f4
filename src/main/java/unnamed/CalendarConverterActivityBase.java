/*
 * Builds the calendar converter activity and fills its dependencies when the registered injector
 * listener triggers injection. The injected flag makes the assignments happen only once, even if
 * injectMembers is called again.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;

import com.prilavel.convertdate.CalendarConverterActivity;

public abstract class CalendarConverterActivityBase extends BaseActivity {
    public boolean injected = false;

    public CalendarConverterActivityBase() {
        this.registerInjector(new CalendarInjectorListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent c = (GeneratedComponent) this.generatedComponent();
            CalendarConverterActivity activity = (CalendarConverterActivity) this;
            ActivityProviders m = (ActivityProviders) c;
            activity.localStore = m.createLocalStore();
            activity.guideBuilder = new ToolbarUtil.ToolbarBuilder();
            activity.keyboardHider = m.createContextStore();
        }
    }
}
