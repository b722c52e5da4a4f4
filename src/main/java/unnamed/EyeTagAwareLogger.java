/*
 * Base logger that always reports ACCEPT. Before the inherited loggability check, it gives
 * SIZE_KEY a SMALL default when an eye3tag item is present and neither tag nor size is set.
 */
package unnamed;

import java.util.logging.Level;

public abstract class EyeTagAwareLogger extends BaseLogger {


    public EyeTagAwareLogger(Level onFilterError, boolean shouldBeFilterIn){
        // shouldBeFilterIn is ignored; the base always receives false.
        super(onFilterError,false);

    }

    public final LogResult getResult() {
        return LogResult.ACCEPT;
    }


    public final boolean isLoggable(LogRecord record) {
        ItemSource itemSource = getSource();
        int length = itemSource.size();
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (!"eye3tag".equals(itemSource.getItem(i).name)) {
                i++;
            } else {
                break;
            }
        }
        // -1 means the loop reached the end without a match.
        if (i != -1) {
            if (itemSource.keyOf(LogKeys.TAG_KEY) == null && itemSource.keyOf(LogKeys.SIZE_KEY) == null) {
                putValue(LogKeys.SIZE_KEY, LogSize.SMALL);
            }
        }
        return super.isLoggable(record);
    }
}
