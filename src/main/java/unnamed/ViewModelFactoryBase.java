/*
 * Declares no members of its own beyond the ViewModelFactory interface.
 */
package unnamed;

abstract public class ViewModelFactoryBase implements ViewModelFactory {
}
