/*
 * Stands in for com.google.android.material.textfield.PasswordToggleEndIconDelegate
 * (package-private in material): its edit text and refreshIconState(). Its end-icon click (toggle
 * password masking, keep the cursor) is app/dialog/ClickHandler's default type.
 */
package standin.material;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {

    public EditText editText;

    public abstract void refreshIconState();
}
