package citysearch;

/**
 * How the wizard's city search runs: offline, by the nearest city in the local databases, or
 * online, by asking the server for the city at the position.
 */
public enum SearchMode {
    OFFLINE_SEARCH_CITY,
    ONLINE_SEARCH_CITY
}
