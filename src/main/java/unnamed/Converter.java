/*
 * Turns a StreamPipeline into an untyped result object.
 */
package unnamed;

public interface Converter {
    Object convert(StreamPipeline pipeline);
}
