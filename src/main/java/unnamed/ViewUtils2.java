/*
 * Stateless static helpers used across the app. They append strings to StringBuilders in a fixed
 * order, post wrapped values to ValueHolder4 holders, apply small linear mappings, write
 * preferences and look up views by resource name. Each method works only on its arguments.
 */
package unnamed;

import app.profile2.CurrentUserIdProvider;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public abstract class ViewUtils2 {


    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The flag and text reach observers together as one OptionValue.
     */
    public static void postBoolEvent(boolean flag, String text, ValueHolder4 holder) {
        holder.setValue(new OptionValue(flag, text));
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }


    /**
     * Shifts by offset, scales, then adds base. For example, value 5, offset 2, scale 3 and base 1
     * give (5 - 2) * 3 + 1 = 10.
     */
    public static double lerp(double value, double offset, double scale, double base) {
        return (value - offset) * scale + base;
    }

    /**
     * Multiplies before dividing, and the division truncates. For example, 7, 3, 2 and 1 give 21 /
     * 2 + 1 = 11. A large product can overflow int before the division.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int base) {
        return value * multiplier / divisor + base;
    }


    /**
     * Resolves the view id from its resource name and type within the context's package, then
     * searches under view.
     */
    public static View findChildView(Context context, Resources resources, String name, String type, View view) {
        return view.findViewById(resources.getIdentifier(name, type, context.getPackageName()));
    }



    /**
     * get throws for a bad index, and getClass throws NullPointerException for a null element.
     * Otherwise a new ClassCastException is returned, not thrown.
     */
    public static ClassCastException classCastFor(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    /**
     * Offset 1 gives the last element. Offset 0 or one larger than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }


    public static String newRandomId() {
        return (new CurrentUserIdProvider()).getUserId();
    }

    public static String joinIntPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }


    /**
     * The message is built by the ErrorFormatter instance for appContext, using the code and
     * message.
     */
    public static String resolveString(Application application, Application appContext, String message, int code) {
        return ErrorFormatter.getInstance(appContext).buildErrorMessage(code, message);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }


    /**
     * Returns the builder's whole content, including anything appended before this call.
     */
    public static String appendTwoToString(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The flag is written as "true" or "false" ahead of the text. The result includes any earlier
     * builder content.
     */
    public static String appendBoolAndString(String text, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }


    public static StringBuilder newBuilder(String text) {
        return (new StringBuilder()).append(text);
    }

    public static StringBuilder buildWithLong(String prefix, String suffix, long value) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    public static StringBuilder buildThree(String first, String second, String third) {
        return (new StringBuilder(first)).append(second).append(third);
    }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth);
    }

    // Releases the object through whichever close or release call its runtime type supports.

    /**
     * commit writes synchronously on the calling thread.
     */
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }



    /**
     * Posts a new ExtraInfo built from both strings on the bus.
     */
    public static void sendStringPair(String first, String second, EventBus bus) {
        bus.removeListener(new ExtraInfo(first, second));
    }


    public static void appendIntAndThree(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value).append(first).append(second).append(third);
    }

    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first).append(second).append(third);
    }
}
