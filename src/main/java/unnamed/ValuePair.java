/*
 * Two values carried together (a Kotlin Pair): a label and its value, a stems/branches pair of
 * arrays, relation counts and a score.
 */
package unnamed;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
