/*
 * Base of the parts of a vector drawable (groups and paths).
 */
package unnamed;

public abstract class VectorElement {
}
