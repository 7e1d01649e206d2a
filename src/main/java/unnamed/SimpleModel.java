/*
 * View model with no state.
 */
package unnamed;

public class SimpleModel extends ViewModelBase {
}
