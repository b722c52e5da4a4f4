package app.settings.model;

/**
 * One sound in the download queue: its id, the name shown to the user and the file name it is
 * saved under. success and errorMessage are filled in when its download ends.
 */
public final class SoundDownloadItem {
    public final int id;
    public final String name;
    public final String fileName;
    public boolean success;
    public String errorMessage;

    public SoundDownloadItem(int id, String name, String fileName) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
    }
}
