package unnamed;

/**
 * Enumerates three lazy initialization modes.
 */
public enum LazyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
