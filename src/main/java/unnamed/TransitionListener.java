/*
 * Callbacks for a transition's lifecycle; by default onEvent just forwards to onUpdate.
 */
package unnamed;

public interface TransitionListener {

    void onStart();

    void onStop();

    void onCancel(TransitionContext context);

    void onUpdate(TransitionContext context);

    void onResult(TransitionContext context);

    default void onEvent(TransitionContext context) {
        onUpdate(context);
    }
}
