package brimenia;

/**
 * Marker type. FinishStepCounterFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface FinishStepCounterFragmentBase_GeneratedInjector {
}
