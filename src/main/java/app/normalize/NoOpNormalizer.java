/*
 * Normalizer that returns every input unchanged and reports no maximum length (null); equality
 * depends only on the type, so every instance equals INSTANCE and all share one constant hash
 * code.
 */
package app.normalize;

public final class NoOpNormalizer implements Normalizer {
  public static final NoOpNormalizer INSTANCE = new NoOpNormalizer();

  @Override
  public String normalize(String value) {
    return value;
  }

  @Override
  public Integer maxLength() {
    return null;
  }

  @Override
  public String toString() {
    return "NoOpNormalizer";
  }

  @Override
  public int hashCode() {
    return -496104436;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof NoOpNormalizer) ? false : true;
    }
  }
}
