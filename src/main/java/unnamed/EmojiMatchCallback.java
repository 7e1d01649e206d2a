/*
 * Called for each candidate span while text is scanned for emoji; returning false stops the scan.
 */
package unnamed;

public interface EmojiMatchCallback {
    boolean filter(CharSequence source, int start, int end, MatchState state);

    Object asObject();
}
