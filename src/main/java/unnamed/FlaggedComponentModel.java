/*
 * View model carrying one flag set at creation.
 */
package unnamed;

public class FlaggedComponentModel extends ViewModelBase {
    public final boolean flag;

    public FlaggedComponentModel(boolean flag) {
        this.flag = flag;
    }
}
