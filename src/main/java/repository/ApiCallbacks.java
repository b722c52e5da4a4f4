package repository;

/**
 * The type under which ChargeConfigWebservice keeps the repository it is built with. The webservice
 * calls nothing on it, so the type holds no members.
 */
public interface ApiCallbacks {
}
