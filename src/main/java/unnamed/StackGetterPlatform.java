/*
 * Chooses a stack getter once, at class load. Each name is loaded by reflection, must subclass
 * DefaultStackGetter and have a no-arg constructor, and the first that constructs wins.
 */
package unnamed;

public abstract class StackGetterPlatform {

/** Stack getter classes tried in order; the first one that can be created is used. */
public static final String[] STACK_GETTER_CLASS_NAMES = {
"com.google.common.flogger.util.StackWalkerStackGetter",
"com.google.common.flogger.util.JavaLangAccessStackGetter"
};

public static final DefaultStackGetter STACK_GETTER;

static {
DefaultStackGetter stackGetter = null;
for (String className : STACK_GETTER_CLASS_NAMES) {
try {
stackGetter = Class.forName(className).asSubclass(DefaultStackGetter.class).getDeclaredConstructor().newInstance();
} catch (Throwable e) {
// Not available here; try the next one.
}
if (stackGetter != null) {
break;
}
}
// If none loads, a plain DefaultStackGetter is used, so STACK_GETTER is never null.
if (stackGetter == null) {
stackGetter = new DefaultStackGetter();
}
STACK_GETTER = stackGetter;
}
}
