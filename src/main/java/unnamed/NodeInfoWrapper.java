/*
 * One accessibility node of a virtual view.
 */
package unnamed;

public class NodeInfoWrapper {
}
