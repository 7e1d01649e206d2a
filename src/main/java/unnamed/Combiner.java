/*
 * Makes an int from two ints. DEFAULT draws a random int from the first (inclusive) to the second
 * (exclusive); IntCombiner hands its work to it.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public abstract class Combiner {
    public static final Combiner DEFAULT = new Combiner() {
        @Override
        public int combine(int from, int until) {
            return ThreadLocalRandom.current().nextInt(from, until);
        }
    };

    public abstract int combine(int from, int until);
}
