package com.prilavel.base.ui.customwidget;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.di4.AppContextProvider;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FontProvider;

/** The app's text and icon views draw with the fonts that FontProvider loads from assets/fonts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontViewsTest {
    @Test
    public void textAndIconViewsTakeTheirFaceFromTheFontAssets() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setAppContext(app); // what the Application does in onCreate

        IranSansRegularTextView regular = new IranSansRegularTextView(app);
        IranSansMediumTextView medium = new IranSansMediumTextView(app);
        FontIconTextView icon = new FontIconTextView(app);

        assertSame(FontProvider.getRegularTypeface(), regular.getTypeface());
        assertSame(FontProvider.getMediumTypeface(), medium.getTypeface());
        assertSame(FontProvider.getIconTypeface(), icon.getTypeface());
        assertNotSame(regular.getTypeface(), medium.getTypeface());
    }
}
