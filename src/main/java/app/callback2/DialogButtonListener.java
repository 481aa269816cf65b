/*
 * Callback contract with separate left- and right-button handlers, each receiving an untyped
 * Object payload.
 */
package app.callback2;

public interface DialogButtonListener {
    void onLeftButtonClick(Object obj);

    void onRightButtonClick(Object obj);
}
