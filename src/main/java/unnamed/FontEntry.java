/*
 * One requested font, named by its uri.
 */
package unnamed;

public class FontEntry {
    public String uri;
}
