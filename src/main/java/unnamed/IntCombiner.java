/*
 * Serializable Combiner whose combine hands both ints unchanged to Combiner.DEFAULT.
 */
package unnamed;

import java.io.Serializable;

public final class IntCombiner extends Combiner implements Serializable {
    @Override
    public final int combine(int s1, int s2) {
        return Combiner.DEFAULT.combine(s1, s2);
    }
}
