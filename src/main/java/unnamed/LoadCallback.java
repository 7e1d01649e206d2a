/*
 * Told once loading has finished successfully.
 */
package unnamed;

public interface LoadCallback {
    void onLoaded();
}
