/*
 * Callback a host activity implements so NotesFragment can ask it to close.
 */
package app.notes;

public interface OnCloseButtonClickedListener {
    void onCloseButtonClicked();

}
