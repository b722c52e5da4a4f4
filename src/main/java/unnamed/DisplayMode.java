package unnamed;

public enum DisplayMode {
    NOTIFICATION(0),
    FULL_SCREEN(1);

    public final int code;

    DisplayMode(int i9) {
        this.code = i9;
    }
}
