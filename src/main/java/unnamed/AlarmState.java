/*
 * Alarm play states, each paired with a fixed integer code, 1 to 4.
 */
package unnamed;

public enum AlarmState {
 ON_TIME(1),
 DELAYED(2),
 NOT_PLAY(3),
 NOT_SET(4);

 public final int value;

 AlarmState(int value) {
  this.value = value;
 }


}
