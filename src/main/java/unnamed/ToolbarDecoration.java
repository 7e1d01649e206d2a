/*
 * Decorates a toolbar according to display-option bit flags.
 */
package unnamed;

public interface ToolbarDecoration {
    void setDisplayOptions(int options);
}
