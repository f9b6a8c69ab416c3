/*
 * Immutable value that records a permission name, whether it was granted, and whether a rationale
 * should be shown; equality and hashing cover all three fields.
 */
package permission;

public class Permission {
  public final String name;
  public final boolean granted;

  public final boolean shouldShowRationale;

  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRequestPermissionRationale;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final Permission other = (Permission) o;

    if (this.granted != other.granted) return false;
    if (this.shouldShowRationale != other.shouldShowRationale) return false;
    // The name must be non-null, since both equals and hashCode call methods on it.
    return name.equals(other.name);
  }

  @Override public int hashCode() {
    // Folds each flag in as 1 or 0 with multiplier 31, using the same fields equals compares; a
    // null name throws here.
    int result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRationale ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "Permission{" +
        "name='" + name + '\'' +
        ", granted=" + granted +
        ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
        '}';
  }
}
