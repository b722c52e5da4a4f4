/*
 * Holds the MyTodayFragment given at construction as delegate and adds no behavior.
 */
package unnamed;

public final class Wrapper3 {
    public final MyTodayFragment delegate;

    public Wrapper3(MyTodayFragment myTodayFragment) {
        this.delegate = myTodayFragment;
    }
}
