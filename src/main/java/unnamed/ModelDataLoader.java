package unnamed;

/**
 * Turns a data model into a request for the data it stands for.
 *
 * @param <T> The type of the data model.
 * @param <Y> The type of the loaded data.
 */
public interface ModelDataLoader<T, Y> {

  /**
   * @param model the model to load
   * @param width the requested width in pixels
   * @param height the requested height in pixels
   * @param options the options of the request
   * @return the request for the model's data
   */
  KeyedRequest<Y> buildLoadData(
      T model, int width, int height, Options2 options);

  /**
   * Returns true if the given model is one that this loader is capable of handling.
   *
   * @param model The model.
   * @return True if the model can be handled.
   */
  boolean handles(T model);
}
