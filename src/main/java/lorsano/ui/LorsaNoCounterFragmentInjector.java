package lorsano.ui;

/**
 * Marker type. LorsaNoCounterFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface LorsaNoCounterFragmentInjector {
}
