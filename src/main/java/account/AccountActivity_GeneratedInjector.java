package account;

/**
 * Marker type. Hilt_AccountActivity casts its generated component to it, then to ActivityComponent.
 */
public interface AccountActivity_GeneratedInjector {
}
