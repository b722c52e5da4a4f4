package app.soundselect;

/**
 * Three banner modes chosen by BannerStateUpdater; constant order fixes each ordinal.
 */
public enum BannerState {
    ENABLED,
    SHOW_BANNER,
    HIDE;

    private static final ty.a_2 entries = com.google.common.reflect.j.i(values());

    public static ty.a_2 getEntries() {
        return entries;
    }
}
