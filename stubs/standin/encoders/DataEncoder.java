/*
 * Stands in for firebase-encoders' DataEncoder (not a dependency here), what
 * JsonDataEncoderBuilder.build() gives app/registry/TypeRegistry; no member of it is called.
 */
package standin.encoders;

public final class DataEncoder {
}
