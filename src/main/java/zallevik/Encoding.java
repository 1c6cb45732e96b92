package zallevik;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class to specify an event encoding.
 */
public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  /**
   * A function to construct an Encoding with the specified name.
   */
  public static Encoding of(@NonNull String name) {
    return new Encoding(name);
  }

  /**
   * Returns this encoding's name.
   */
  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    Encoding other = (Encoding) obj;
    // Two encodings are equal exactly when their names are equal, whatever instance holds them.
    return this.name.equals(other.name);
  }

  @Override
  public int hashCode() {
    // Derived from name alone, so equal encodings always get equal hashes.
    return name.hashCode() ^ 1000003;
  }

  @NonNull
  @Override
  public String toString() {
    return "Encoding{" + "name=" + "\"" + name + "\"" + "}";
  }
}
