/*
 * Shares one ConverterC and one ConverterB instance, each built with null.
 */
package unnamed;

public interface Factories {
    ConverterTypes.ConverterC CONVERTER_C = new ConverterTypes.ConverterC(null);
    ConverterTypes.ConverterB CONVERTER_B = new ConverterTypes.ConverterB(null);
}
