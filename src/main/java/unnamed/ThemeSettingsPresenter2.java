/*
 * Keeps one card presenter at a time through a static weak reference, handing out the live
 * instance or making a new one. A reused instance only takes the new AdConfig; the context and
 * view group passed on reuse are ignored. onDestroy drops the reference. A "Theme" message clears
 * the card's title and subtitle and binds the card again.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ThemeSettingsPresenter2 extends BaseCardItem {
    public static WeakReference<ThemeSettingsPresenter2> instance;

    private ThemeSettingsPresenter2(Context context, AdConfig adConfig, ViewGroup viewGroup) {
        super(context, adConfig, viewGroup);
    }

    public static ThemeSettingsPresenter2 getInstance(Context context, AdConfig adConfig, ViewGroup viewGroup) {
        // A new instance is made on first use, after the old one has been collected, and after
        // onDestroy has cleared the field.
        ThemeSettingsPresenter2 p = instance == null ? null : (ThemeSettingsPresenter2) instance.get();
        if (p == null) {
            p = new ThemeSettingsPresenter2(context, adConfig, viewGroup);
            instance = new WeakReference<>(p);
        } else {
            p.card = adConfig;
        }
        return p;
    }

    @Override
    public final void onDestroy() {
        instance = null;
    }

    @Override
    public final void showError(String str) {
    }

    @Override
    public final void showMessage(String str) {
        // Any other message is ignored, as are all errors, since showError has no body.
        if (str.equals("Theme")) {
            this.card.title = "";
            this.card.subtitle = "";
            setupViews();
        }
    }

    @Override
    public final void setupViews() {
        bindCard(this.card);
    }
}
