/*
 * Something backed by a Java class, which getJClass returns.
 */
package unnamed;

public interface JavaClassContainer {
    Class getJClass();
}
