package app.ui.binding;

/**
 * The injector type that Hilt_EventFeatureFlagBottomSheet casts its fragment component to; the
 * sheet has no injected fields, so it has no members (app.di4.FragmentComponent implements it).
 */
public interface FragmentComponent {
}
