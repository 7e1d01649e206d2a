/*
 * Loads emoji metadata in the background.
 */
package unnamed;

public interface MetadataLoader {
    void initialize(ActivityHelper loadCallback);
}
