/*
 * A registered menu provider.
 */
package unnamed;

public class MenuProviderEntry {
    public MenuProvider provider;
}
