/*
 * Immutable result holding the link read from the JSON key shareLink.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public final class AddEventResponse {
    @SerializedName("shareLink")
    private final String shareLink;
}
