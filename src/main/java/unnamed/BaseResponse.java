package unnamed;

/**
 * The base of the related-news JSON models (RelatedNewsJson, RelatedNewsModel), which Gson fills;
 * their callers read only the models' own fields.
 */
public abstract class BaseResponse {
}
