package unnamed;

/**
 * Plain enum of four load states with no fields or methods; ordinals follow declaration order,
 * starting from IDLE.
 */
public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
