/*
 * Parent a FontStyleHolder belongs to.
 */
package unnamed;

public class FontFamilyParent {
}
