/*
 * Where a ChildHolder's child comes from; it carries nothing itself.
 */
package unnamed;

public class ChildSource {
}
