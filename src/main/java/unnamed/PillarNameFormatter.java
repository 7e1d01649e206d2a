/*
 * Turns a Pillar into its stem-and-branch name (mode 0), for CollectionUtils.joinToString.
 */
package unnamed;

import java.util.function.Function;

public final class PillarNameFormatter implements Function<Object, CharSequence> {
    public final CopyProvider copy;
    public final byte mode;

    public PillarNameFormatter(CopyProvider copy, byte mode) {
        this.copy = copy;
        this.mode = mode;
    }

    @Override
    public final CharSequence apply(Object item) {
        return copy.pillarText((Pillar) item);
    }
}
