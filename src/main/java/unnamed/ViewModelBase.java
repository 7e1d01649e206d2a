/*
 * Base of the view models a ViewModelFactory makes.
 */
package unnamed;

public abstract class ViewModelBase {
}
