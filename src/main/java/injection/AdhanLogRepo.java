package injection;

/**
 * Marker type. Hilt_MainCountDownTimerFragment casts its generated component to it, then to FragmentComponent.
 */
public interface AdhanLogRepo {
}
