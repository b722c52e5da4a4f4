/*
 * Formats one log call into a compact line and keeps a sampled line in shared preferences. The
 * constructor captures a level code, a message and up to three arguments. run lazily fills two
 * fields on the owner, the process marker and startTime, then builds the line and, when the
 * initializer has a preference entry, stores it through a count-plus-random-replacement scheme.
 * When the initializer is not yet initialized, only getTagName is called and nothing is stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.Objects;

public final class LogTask implements Runnable {
    public final int code;
    public final String message;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final LogHolder2 owner;

    public LogTask(LogHolder2 owner, int code, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.code = code;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        // The owner must be non-null; run reads its component and writes its separator and
        // startTime.
        this.owner = (LogHolder2) Objects.requireNonNull(owner);
    }

    @Override
    public final void run() {
        BaseInitializer initializer = this.owner.component.initializer;
        ComponentContext.requireInitialized(initializer);
        if (!initializer.initialized) {
            this.owner.getTagName();
        } else {
            // A separator of 0 means not yet computed; it is set once to 'C' in the main process
            // or 'c' elsewhere, and later tasks reuse it.
            if (this.owner.separator == 0) {
                ProcessState processState = this.owner.component.processState;
                if (processState.isMainProcess == null) {
                    synchronized(processState) {
                        // Checked again inside the lock so only one thread computes isMainProcess;
                        // the others see the stored Boolean.
                        if (processState.isMainProcess == null) {
                            ComponentContext component = processState.component;
                            ApplicationInfo appInfo = component.context.getApplicationInfo();
                            String myPid = ProcessNameHelper.getProcessName();
                            if (appInfo != null) {
                                String appName = appInfo.processName;
                                // The main process is the one whose name equals the application's
                                // processName; a null processName gives false, not null.
                                processState.isMainProcess = appName != null && appName.equals(myPid);
                            }

                            // Still null only when getApplicationInfo returned null; the main
                            // process is then assumed and a note is logged.
                            if (processState.isMainProcess == null) {
                                processState.isMainProcess = true;
                                LogHolder2 logger = component.logger;
                                ComponentContext.requireNotNull(logger);
                                logger.output.log("My process not in the list of running processes");
                            }
                        }

                    }
                }

                if (processState.isMainProcess) {
                    this.owner.separator = 'C';
                } else {
                    this.owner.separator = 'c';
                }
            }

            // A negative startTime is replaced once by 161000L; non-negative values are kept.
            if (this.owner.startTime < 0L) {
                this.owner.component.processState.getVersionCode();
                this.owner.startTime = 161000L;
            }

            // The code indexes the level string below: 5 picks 'W', and a code above 8 throws
            // StringIndexOutOfBoundsException.
            int i = this.code;
            char processId = this.owner.separator;
            long startTime = this.owner.startTime;
            // one character per log level, indexed by the level code
            char level = "01VDIWEA?".charAt(i);

            String messageStr = LogHolder2.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);

            // The capacity counts the '2' prefix, the level, the marker, the digits of startTime
            // and the colon: 'W', 'C' and 161000 give 1+1+1+6+1 = 10 plus the message length, for
            // a line like "2WC161000:text".
            int estimatedSize = 1;
            estimatedSize += String.valueOf(level).length();
            estimatedSize += String.valueOf(processId).length();
            estimatedSize += String.valueOf(startTime).length();
            estimatedSize += 1;
            String fullMessage = new StringBuilder(estimatedSize + messageStr.length()).append('2').append(level).append(processId).append(startTime).append(':').append(messageStr).toString();
            if (fullMessage.length() > 1024) {
                fullMessage = fullMessage.substring(0, 1024);
            }

            if (initializer.entry != null) {
                PreferenceEntry preference = initializer.entry;
                String preferenceKey = preference.key;
                BaseInitializer initializer2 = preference.initializer;
                initializer2.ensureOpen();
                // A zero timestamp means the entry has not been created yet, so create runs before
                // the count is read.
                if (preference.initializer.getPrefs().getLong(preference.timestampKey, 0L) == 0L) {
                    preference.create();
                }

                SharedPreferences preferences = initializer2.getPrefs();
                String countKey = preference.countKey;
                long count = preferences.getLong(countKey, 0L);
                // For the first sample, the line is stored and the count is set to 1.
                if (count <= 0L) {
                    SharedPreferences.Editor editor = initializer2.getPrefs().edit();
                    SharedPreferences.Editor editor2 = editor;
                    String key = preferenceKey;
                    String value = fullMessage;
                    editor.putString(key, value);
                    String key2 = countKey;
                    long value2 = 1L;
                    editor2.putLong(key2, value2);
                    editor2.apply();
                } else {
                    Config config = initializer2.component.config;
                    ComponentContext.requireInitialized(config);
                    // Masking the sign bit gives a value from 0 to Long.MAX_VALUE, which falls
                    // below MAX_VALUE / newCount with a chance of about 1/newCount. A count of 3
                    // gives newCount 4 and about a one-in-four chance of replacing the stored
                    // line, so over many calls each line has about the same chance of being the
                    // one kept.
                    long randomValue = config.getRandom().nextLong() & Long.MAX_VALUE;
                    long newCount = count + 1L;
                    long threshold = Long.MAX_VALUE / newCount;
                    SharedPreferences.Editor editor3 = initializer2.getPrefs().edit();
                    if (randomValue < threshold) {
                        editor3.putString(preferenceKey, fullMessage);
                    }

                    // The count grows whether or not the line was replaced, so the chance of
                    // replacement keeps shrinking.
                    editor3.putLong(countKey, newCount);
                    editor3.apply();
                }
            }

        }
    }
}
