/*
 * The state a ChildHolder is given later; it carries nothing itself.
 */
package unnamed;

public class ChildState {
}
