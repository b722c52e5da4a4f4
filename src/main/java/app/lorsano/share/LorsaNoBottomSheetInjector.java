package app.lorsano.share;

/**
 * Marker type. InjectableBottomSheet casts its generated component to it (the share sheet has no
 * injected fields); FragmentComponent implements it.
 */
public interface LorsaNoBottomSheetInjector {
}
