/*
 * Marks a Java collection type that stands for a read-only one; it has no members.
 */
package unnamed;

public interface MappedMarker {
}
