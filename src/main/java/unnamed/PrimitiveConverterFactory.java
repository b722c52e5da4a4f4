/*
 * Chooses converters for String and for the eight primitive types and their boxed classes by exact
 * Type identity. Any other type, including subclasses and parameterized types, gets null.
 * createConverter gives every supported type one shared converter, while
 * createConverterWithAnnotations gives each kind its own extractor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory for strings, primitives and their boxed types.
 */
public final class PrimitiveConverterFactory extends ConverterFactory {
  /** Creates an instance. */
  public static PrimitiveConverterFactory create() {
    return new PrimitiveConverterFactory();
  }

  private PrimitiveConverterFactory() {}

  @Override
  public final Transformer createConverter(Type type) {
    // Matches by reference, so int.class and Integer.class both match, while List<String> falls
    // through to null.
    if (type == String.class
        || type == Boolean.TYPE
        || type == Boolean.class
        || type == Byte.TYPE
        || type == Byte.class
        || type == Character.TYPE
        || type == Character.class
        || type == Double.TYPE
        || type == Double.class
        || type == Float.TYPE
        || type == Float.class
        || type == Integer.TYPE
        || type == Integer.class
        || type == Long.TYPE
        || type == Long.class
        || type == Short.TYPE
        || type == Short.class) {
      return PlainTextBodyConverter.INSTANCE;
    }
    return null;
  }

  @Override
  public final Transformer createConverterWithAnnotations(
      Type type,
      Annotation[] annotationArr,
      ServiceBuilder serviceBuilder) {
    // The annotations and the service builder are not consulted; only the type selects the
    // extractor.
    if (type == String.class) {
      return StringValueExtractor.INSTANCE;
    }
    // The primitive and boxed forms map to the same instance, e.g. Boolean.TYPE and Boolean.class
    // both give ActiveStateMapper.instance.
    if (type == Boolean.class || type == Boolean.TYPE) {
      return ActiveStateMapper.instance;
    }
    if (type == Byte.class || type == Byte.TYPE) {
      return ByteValueExtractor.INSTANCE;
    }
    if (type == Character.class || type == Character.TYPE) {
      return CharacterValueExtractor.INSTANCE;
    }
    if (type == Double.class || type == Double.TYPE) {
      return DoubleValueExtractor.INSTANCE;
    }
    if (type == Float.class || type == Float.TYPE) {
      return FloatValueExtractor.INSTANCE;
    }
    if (type == Integer.class || type == Integer.TYPE) {
      return IntegerValueExtractor.INSTANCE;
    }
    if (type == Long.class || type == Long.TYPE) {
      return LongValueExtractor.INSTANCE;
    }
    if (type == Short.class || type == Short.TYPE) {
      return ShortExtractor.INSTANCE;
    }
    return null;
  }
}
