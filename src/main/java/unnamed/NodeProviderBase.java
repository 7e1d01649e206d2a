/*
 * Marks a source of accessibility nodes for virtual views.
 */
package unnamed;

public interface NodeProviderBase {
}
