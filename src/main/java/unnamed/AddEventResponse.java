/*
 * Immutable result holding the link read from the JSON key shareLink.
 */
package unnamed;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public final class AddEventResponse {
    @JsonKey("shareLink")
    private final String shareLink;
}
