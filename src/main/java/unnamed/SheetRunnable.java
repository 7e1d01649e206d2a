/*
 * Settling step of a bottom sheet; tag 1. The sheet stand-in has no settling animation, so there
 * is nothing to run.
 */
package unnamed;

public final class SheetRunnable implements Runnable {
    public final ProfileRepository owner;
    public final byte tag;

    public SheetRunnable(ProfileRepository owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void run() {
    }
}
