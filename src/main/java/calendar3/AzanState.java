package calendar3;

/**
 * One row of the wizard's azan page: the prayer's name, whether its azan is on, and the icons for
 * the on and off states. The adapter flips active in place when the row is tapped.
 */
public class AzanState {
    public String name;
    public boolean active;
    public int activeIcon;
    public int inactiveIcon;
}
