package unnamed;

/**
 * Specifies a sort order.
 */
public enum SortOrder {

    /**
     * Ascending order (i.e. smallest first)
     */
    ASCENDING,

    /**
     * Descending order (i.e. largest first)
     */
    DESCENDING
}
