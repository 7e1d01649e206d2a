/*
 * Extra parameters for creating a view model.
 */
package unnamed;

public class CreationParams {
}
