/*
 * Makes an int from two ints. DEFAULT draws a random int from the first (inclusive) to the second
 * (exclusive), from one shared java.util.Random; IntCombiner hands its work to it.
 */
package unnamed;

import java.util.Random;

public abstract class Combiner {
    public static final Combiner DEFAULT = new RandomCombiner();

    public abstract int combine(int from, int until);

    static final class RandomCombiner extends Combiner {
        private final Random random = new Random();

        @Override
        public int combine(int from, int until) {
            if (until <= from) {
                throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
            }
            long span = (long) until - from;
            if (span <= Integer.MAX_VALUE) {
                return from + this.random.nextInt((int) span);
            }
            while (true) {
                int value = this.random.nextInt();
                if (value >= from && value < until) {
                    return value;
                }
            }
        }
    }
}
