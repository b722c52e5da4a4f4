/*
 * Declares one getter that supplies an ErrorUiState result to callers.
 */
package unnamed;

public interface ResultProvider2
{
    ErrorUiState getResult();
}
