/*
 * View model with no state.
 */
package unnamed;

public class DefaultComponentModel extends ViewModelBase {
}
