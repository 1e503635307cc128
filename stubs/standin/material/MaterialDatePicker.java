/*
 * Stands in for com.google.android.material.datepicker.MaterialDatePicker (material):
 * getDateSelector(), the first step of its header-toggle click (app/dialog/ClickHandler type 1).
 * R8 left that click throwing right after the call, as no DateSelector was kept in the app.
 */
package standin.material;

public abstract class MaterialDatePicker {

    public abstract Object getDateSelector();
}
