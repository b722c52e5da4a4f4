/*
 * Keeps two fixed four-entry lists of opaque server strings and returns one of them according to
 * the MAIN_SERVER setting; the strings are handed out exactly as stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class ServerListProvider {
    public final ArrayList<String> defaultServers = new ArrayList<>(Arrays.asList(
            "aHR0cDovL2Jhc2UxLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2UyLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2UzLm1vanRlbC5pcg==",
            "aHR0cDovL2Jhc2U0Lm1vanRlbC5pcg=="
    ));
    public final ArrayList<String> alternateServers = new ArrayList<>(Arrays.asList(
            "aHR0cHM6Ly9hby5mZjcyNmUuY29t",
            "aHR0cHM6Ly9hby5jMmZpeXEuY29t",
            "aHR0cHM6Ly9hby4xOWQ2NjguY29t",
            "aHR0cHM6Ly9hby4wZjcwYjcuY29t"
    ));

    /**
     * Returns alternateServers only when ServerType.MAIN_SERVER.value equals "main"; calling
     * equals on the literal makes a null value give defaultServers. The list object itself is
     * returned, so a caller that edits it changes every later result.
     */
    public final ArrayList<String> getServers() {
        if ("main".equals(ServerType.MAIN_SERVER.value))
            return alternateServers;

        return defaultServers;
    }
}
