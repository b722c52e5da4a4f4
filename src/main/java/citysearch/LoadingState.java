package citysearch;

/**
 * Whether the city search shows its progress; progress is the percent of the offline scan done.
 */
public enum LoadingState {
    VISIBLE,
    GONE;

    public int progress;
}
