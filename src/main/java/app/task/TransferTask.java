package app.task;

import app.ui.widget.TextDrawable;

/**
 * Every constructor starts cancelled as false and progress at 0. url is set only by the
 * two-argument string constructor.
 */
public final class TransferTask {
    public final String key;
    public TextDrawable listener;
    public int progress;
    public String url;
    public boolean cancelled = false;

    public TransferTask(String key) {
        this.key = key;
        this.progress = 0;
    }

    public TransferTask(String key, String url) {
        this.key = key;
        this.progress = 0;
        this.url = url;
    }

    public TransferTask(String key, TextDrawable listener) {
        this.key = key;
        this.listener = listener;
    }
}
