/*
 * Shows the about-us screen. onCreate inflates the layout and sets up the toolbar through the
 * builder field. It then fills in a version label, the about text and a date line, and wires two
 * buttons and four link views to AboutUsClickListener instances that differ only in an integer
 * from 0 to 5. The version label comes from the package's versionName, split on hyphens with
 * trailing empty parts removed. handleLink resolves an id through the AppLinkHelper held by
 * dbLazy, then either launches it with the AppLauncher from prefsLazy or shows the remote-config
 * message for the lookup's code. Each Lazy field builds its value only on its first getValue().
 */
package com.prilavel.aboutus;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import unnamed.ActivityAboutUsBinding;
import analytics.ScreenTracker;
import unnamed.AboutUsBackListener;
import unnamed.AboutUsClickListener;
import unnamed.AppLauncher;
import unnamed.AppLinkHelper;
import app.calendar2.DeviceUtils;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.ButtonsBinding;
import unnamed.CommonUtils;
import unnamed.DayOfWeekInitializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import unnamed.HtmlParser;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import unnamed.ListUtils2;
import unnamed.LookupResult;
import unnamed.ServiceProvider2;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.StringSplitter;
import unnamed.ToolbarController;

public final class AboutUsActivity extends BaseActivity {

    public static final int INITIAL_MODE = 0;
    public final Lazy unitsLazy = LazyKt.lazy(new ServiceProvider2(INITIAL_MODE));
    public final Lazy dbLazy = LazyKt.lazy(new DayOfWeekInitializer(this, INITIAL_MODE));
    public final Lazy prefsLazy = LazyKt.lazy(new ServiceProvider2(1));
    public ToolbarController.ToolbarBuilder builder;
    public ActivityAboutUsBinding binding;

    static {
        new Companion(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.trackScreen(46);

        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setupContentView(binding, R.layout.about_us, "View_AboutUs");

        // builder is read here, not created, so it must already be assigned when onCreate runs;
        // otherwise the uninitialized-property exception is thrown before any toolbar setup
        // happens.
        ToolbarController.ToolbarBuilder builder = this.builder;
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        builder.setView(rootView);
        builder.title = getString(R.string.AboutUs);
        builder.backNavigator = new AboutUsBackListener(this, 0);
        builder.build();

        ((DeviceUtils) unitsLazy.getValue()).getClass();
        // This fallback stays in place only when the package lookup throws; a successful lookup
        // replaces it with versionName.
        String version = "11.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the default version
        }
        version.getClass();
        List parts = new StringSplitter("-").split(version);
        Collection collection;
        // drop trailing empty parts
        trimmed: {
            // Walks backwards to the last non-empty part and keeps every part up to it. For
            // example, parts ["a","b",""] skip index 2 and stop at "b", where nextIndex() is 1, so
            // take(2) gives ["a","b"]. If there are no parts, or every part is empty, the result
            // is EmptyList.
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        collection = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            collection = EmptyList.INSTANCE;
        }
        String[] arrayVersion = (String[]) collection.toArray(new String[0]);

        ActivityAboutUsBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ButtonsBinding buttons = versionBinding.buttons;
        TextView versionText = versionBinding.versionText;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Shows the second part after the edit_english string, e.g. "b" for a version "a-b", so
        // the array must hold at least two elements here.
        versionText.setText(String.format("%s %s", getString(R.string.edit_english), arrayVersion[1]));

        // Listener modes 0 and 1 go to the two buttons; modes 2 to 5 go to the four link views
        // further down.
        buttons.firstButton.setOnClickListener(new AboutUsClickListener(this, INITIAL_MODE));
        buttons.secondButton.setOnClickListener(new AboutUsClickListener(this, 1));

        // about text and date
        String aboutUsDate = CommonUtils.concatPair(
                getString(R.string.about_us_date), "\n");

        ActivityAboutUsBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.aboutText.setText(HtmlParser.fromHtml(0x3f, getString(R.string.aboutUs)));
        binding.dateText.setText(aboutUsDate);

        ActivityAboutUsBinding binding1 = this.binding;

        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding1.firstLinkView.setOnClickListener(new AboutUsClickListener(this, 2));
        binding1.secondLinkView.setOnClickListener(new AboutUsClickListener(this, 3));
        binding1.thirdLinkView.setOnClickListener(new AboutUsClickListener(this, 4));
        binding1.fourthLinkView.setOnClickListener(new AboutUsClickListener(this, 5));
    }

    /**
     * Looks up id as an installed package through the AppLinkHelper. If it is installed,
     * AppLauncher.launch opens it with this activity as context. Otherwise the text for
     * result.code is fetched from the remote config and passed, with that same code, to
     * showMessage.
     */
    public final void handleLink(String id) {
        LookupResult result = ((AppLinkHelper) dbLazy.getValue()).findInstalledPackage(id);
        if (result.installed) {
            ((AppLauncher) prefsLazy.getValue()).getClass();
            AppLauncher.launch(this, id);
        } else {
            int i = result.code;
            String message = ((AppLinkHelper) dbLazy.getValue()).getRemoteConfig().getMessage(i);
            ((AppLinkHelper) dbLazy.getValue()).getRemoteConfig().showMessage(3, result.code,
                    message);
        }

    }

    /**
     * Holds no state; the static block only creates one instance when the class loads.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
