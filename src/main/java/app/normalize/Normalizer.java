/*
 * Contract for string normalizers: transform a value and report an optional maximum length.
 */
package app.normalize;

public interface Normalizer {
  public String normalize(String value);

  public Integer maxLength();
}
