/*
 * Interface for anything that reports an integer size.
 */
package unnamed;

public interface Measurable {

  public int size();

}
