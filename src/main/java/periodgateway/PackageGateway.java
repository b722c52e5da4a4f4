package periodgateway;

import java.util.List;

import text.holder.TextHolder;

/**
 * What the internet pack list hands its period sheet: the periods to pick from.
 */
public interface PackageGateway {
    List<TextHolder> getPeriods();
}
