/*
 * One item of a MenuModel.
 */
package unnamed;

public class MenuEntry {
}
