/*
 * A way of entering a time: show it, write the model into it again, hide it.
 */
package unnamed;

public interface TimeInputController {
    void show();

    void refreshFromModel();

    void hide();
}
