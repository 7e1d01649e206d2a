/*
 * Flags of an emoji match in progress.
 */
package unnamed;

public class MatchState {
    public int flags;
}
