package alarm.ui;

/**
 * Marker type. AlarmEventFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface ActionListener {
}
