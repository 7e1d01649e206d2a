/*
 * Host whose controller runs the pending fragment work. Not a Context, so new
 * ProfileRepository(host) takes the Object constructor.
 */
package unnamed;

public class HostActivity {
    public final FragmentHost controller = new FragmentHost();
}
