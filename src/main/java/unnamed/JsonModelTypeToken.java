package unnamed;

/**
 * Type token for {@link JsonModel}.
 */
public final class JsonModelTypeToken extends TypeToken<JsonModel>
{
}
