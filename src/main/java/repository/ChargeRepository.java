package repository;

/**
 * The charge screen's repository: ChargeViewModel keeps one and hands a new one to each
 * ChargeConfigWebservice it builds. Neither calls a member on it, so it holds none.
 */
public final class ChargeRepository implements ApiCallbacks {
}
