/*
 * One view-model initializer: the model class it makes.
 */
package unnamed;

public class InitializerEntry {
    public Class modelClass;
}
