/*
 * Owner of view-state rows.
 */
package unnamed;

public class StateOwner {
}
