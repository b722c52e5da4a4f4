/*
 * Formats prices and builds a text span with an alert icon, using string resources from the
 * application context.
 */
package unnamed;

import app.di4.AppContextProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.prilavel.badesaba.R;

import java.util.Locale;

public class PriceFormatter {
    public static String formatPersianPrice(int price) {
        // A Persian locale is given to String.format, so the digits in the price come out in that
        // locale's digits.
        Locale locale = new Locale("fa");
        String template = AppContextProvider.getAppContext().
                getString(R.string.price_number);
        return String.format(locale, template, price);
    }

    /**
     * Unlike formatPersianPrice, this uses the device's default locale.
     */
    public static String formatPriceWithSeparator(int amount) {
        return String.format(
                AppContextProvider.getAppContext().getString(R.string.price_separator),
                amount);
    }

    /**
     * The text must contain "%s", since that two-character placeholder is replaced visually by the
     * icon. If it is missing, index is -1 and setSpan throws.
     */
    public static SpannableStringBuilder buildIconSpannable(Context context, int textResId, int iconWidth,
                                                            int iconHeight) {
        String text = context.getResources().getString(textResId);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Drawable drawable = context.getDrawable(R.drawable.ic_alert);
        // mutate gives this drawable its own state, so changes made to it are not shared with
        // other users of the same resource.
        drawable.mutate();
        drawable.setBounds(0, 0, iconWidth, iconHeight);
        int index = text.indexOf("%s");
        // Text inserted at the start of the placeholder joins the span.
        builder.setSpan(new CenteredImageSpan(drawable), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
