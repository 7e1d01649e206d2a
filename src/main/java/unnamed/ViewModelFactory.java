/*
 * Creates view models. create falls back to newComponent, which by default refuses the class.
 */
package unnamed;

public interface ViewModelFactory {
    default ViewModelBase create(Class modelClass, CreationParams extras) {
        return newComponent(modelClass);
    }

    default ViewModelBase newComponent(Class modelClass) {
        throw new UnsupportedOperationException("Cannot create an instance of " + modelClass.getName());
    }
}
