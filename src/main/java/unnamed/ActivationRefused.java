/*
 * The activation server answered but refused the request (an HTTP 4xx, or an answer that is no
 * token record). Not an IOException, so the gate shows activate_failed rather than
 * activate_offline.
 */
package unnamed;

public final class ActivationRefused extends RuntimeException {
    public ActivationRefused(String message) {
        super(message);
    }
}
