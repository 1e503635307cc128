/*
 * One click listener whose behaviour is picked by an integer type, with the target object cast to
 * the class that branch expects. Type 0 dismisses a DialogHolder's dialog, 2 empties the text of
 * a clear-text delegate's field, 3 shows or hides a dropdown, and other values toggle password
 * masking on a password-toggle delegate's field.
 */
package app.dialog;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import standin.material.ClearTextEndIconDelegate;
import standin.material.DropdownMenuEndIconDelegate;
import standin.material.MaterialDatePicker;
import standin.material.PasswordToggleEndIconDelegate;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((DialogHolder) this.target).getDialog().dismiss();
                return;

            case 1:
                ((MaterialDatePicker) this.target).getDateSelector();
                throw null;
            
            case 2:
                 {
                    ClearTextEndIconDelegate editor = (ClearTextEndIconDelegate) this.target;
                    // Nothing happens when the field is null; a null text is left alone, but refreshIconState
                    // still runs.
                    if (editor.editText != null) {
                        Editable currentText = editor.editText.getText();
                        if (currentText != null) {
                            currentText.clear();
                        }
                        editor.refreshIconState();
                    }
                }
                return;
                
            case 3:
                ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
                
            default:
                PasswordToggleEndIconDelegate editor = (PasswordToggleEndIconDelegate) this.target;
                if (editor.editText != null) {
                    // The selection end is saved because swapping the transformation method can
                    // move the cursor; -1, meaning no selection, is not restored.
                    int cursorPosition = editor.editText.getSelectionEnd();
                    // Masked text becomes plain, and anything else becomes masked.
                    if (editor.editText != null && editor.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editor.editText.setTransformationMethod(null);
                    } else {
                        editor.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        editor.editText.setSelection(cursorPosition);
                    }
                    editor.refreshIconState();
                }
                return;
        }
    }
}
