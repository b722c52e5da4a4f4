/*
 * Static helpers for unrelated callers: an int sum, paired HashMap puts, a SharedPreferences
 * boolean write, and a call dispatcher for a script object store. The dispatcher runs a named
 * stored function or, failing that, handles hasOwnProperty.
 */
package unnamed;

import androidx.room.util.CursorUtil;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LogoMapHelper {
    public static int measuredSum(int hour, int week, int month, int isHoliday) {
        // Only hour passes through MathUtils2.measure; the other three are added as they are, and
        // int overflow wraps.
        return MathUtils2.measure(hour) + week + month + isHoliday;
    }

    /**
     * Existing keys are overwritten, and the boxed second value is returned to the caller.
     */
    public static Integer putIntegerPair(HashMap destination, String firstKey, Integer firstValue, int sourceObj, String secondKey) {
        destination.put(firstKey, firstValue);
        Integer boxed = sourceObj;
        destination.put(secondKey, boxed);
        return boxed;
    }

    public static Object getListItem(JsEnumName name, int argCount, ArrayList list, int index) {
        // The argument count is checked before the lookup; an index outside the list still makes
        // get throw.
        CursorUtil.checkArgCount(argCount, name.name(), list);
        return list.get(index);
    }

    public static void putIntPair(int startX, HashMap destination, String endX, int sourceObj, String secondKey) {
        // The parameter named endX is the key for startX, and secondKey is the key for sourceObj.
        destination.put(endX, startX);
        destination.put(secondKey, sourceObj);
    }

    public static void putBoolean(SharedPreferences instance, String key, boolean defaultValue) {
        SharedPreferences.Editor editor = instance.edit();
        // The parameter named defaultValue is the value actually stored. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        editor.putBoolean(key, defaultValue);
        editor.apply();
    }

    public static JsValue callObjectFunction(NamedObjectStore store, JsString jsString, JsScope jsScope, ArrayList arrayList) {
        String name = jsString.value;
        // Stored members are checked first, so a stored entry named hasOwnProperty replaces the
        // built-in one.
        if (store.contains(name)) {
            JsValue jsValue = store.get(name);
            if (!(jsValue instanceof Evaluator2)) {
                Logger3.report(name.concat(" is not a function"));
                return null;
            }
            return ((Evaluator2) jsValue).apply(jsScope, arrayList);
        }
        if (!"hasOwnProperty".equals(name)) {
            Logger3.report("Object has no function ".concat(name));
            return null;
        }
        CursorUtil.checkArgCount(1, "hasOwnProperty", arrayList);
        JsValue argument = (JsValue) arrayList.get(0);
        // The single argument is evaluated in the given scope and turned into a string before it
        // is looked up as a key.
        if (store.contains(jsScope.evaluator.evaluate(jsScope, argument).stringValue())) {
            return JsValue.TRUE_VALUE;
        }
        return JsValue.FALSE_VALUE;
    }
}
