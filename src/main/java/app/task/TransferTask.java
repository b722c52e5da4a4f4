package app.task;

import app.ui.widget.TextDrawable;

/**
 * Every constructor starts selected as false and iconRes at 0. actionId is set only by the
 * two-argument string constructor.
 */
public final class TransferTask {
    public final String key;
    public TextDrawable icon;
    public int iconRes;
    public String actionId;
    public boolean selected = false;

    public TransferTask(String key) {
        this.key = key;
        this.iconRes = 0;
    }

    public TransferTask(String key, String actionId) {
        this.key = key;
        this.iconRes = 0;
        this.actionId = actionId;
    }

    public TransferTask(String key, TextDrawable icon) {
        this.key = key;
        this.icon = icon;
    }
}
