package app.login.verification;

/**
 * Marker type of the verification sheet's injector (nothing is injected into the sheet).
 * VerificationBottomSheetBase casts its generated component, the FragmentComponent, to it.
 */
public interface VerificationBottomSheetFragment_GeneratedInjector {
}
