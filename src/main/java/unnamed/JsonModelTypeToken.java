package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for {@link JsonModel}.
 */
public final class JsonModelTypeToken extends TypeToken<JsonModel>
{
}
