/*
 * Contract that combines two input strings into one resolved string.
 */
package unnamed;

public interface StringResolver {
    String resolve(String first, String second);
}
