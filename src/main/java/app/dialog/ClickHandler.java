/*
 * One click listener whose behaviour is picked by an integer type, with the target object cast to
 * the class that branch expects. Type 0 dismisses a DialogHolder's dialog, 2 empties the text of
 * d_2's field, 3 calls u on j, and other values toggle password masking on u_2's field.
 */
package app.dialog;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.datepicker.m_2;

import v3.d_2;
import v3.j;
import v3.u_2;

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
                ((m_2) this.target).a0();
                throw null;
            
            case 2:
                 {
                    d_2 editor = (d_2) this.target;
                    // Nothing happens when the field is null; a null text is left alone, but q
                    // still runs.
                    if (editor.i != null) {
                        Editable currentText = editor.i.getText();
                        if (currentText != null) {
                            currentText.clear();
                        }
                        editor.q();
                    }
                }
                return;
                
            case 3:
                ((j) this.target).u();
                return;
                
            default:
                u_2 editor = (u_2) this.target;
                if (editor.f != null) {
                    // The selection end is saved because swapping the transformation method can
                    // move the cursor; -1, meaning no selection, is not restored.
                    int cursorPosition = editor.f.getSelectionEnd();
                    // Masked text becomes plain, and anything else becomes masked.
                    if (editor.f != null && editor.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editor.f.setTransformationMethod(null);
                    } else {
                        editor.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        editor.f.setSelection(cursorPosition);
                    }
                    editor.q();
                }
                return;
        }
    }
}
