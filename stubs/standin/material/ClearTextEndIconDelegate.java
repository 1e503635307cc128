/*
 * Stands in for com.google.android.material.textfield.ClearTextEndIconDelegate (package-private
 * in material): its edit text and refreshIconState(). Its end-icon click (clear the text, then
 * refresh the icon) is app/dialog/ClickHandler type 2.
 */
package standin.material;

import android.widget.EditText;

public abstract class ClearTextEndIconDelegate {

    public EditText editText;

    public abstract void refreshIconState();
}
