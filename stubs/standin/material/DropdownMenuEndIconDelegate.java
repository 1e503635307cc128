/*
 * Stands in for com.google.android.material.textfield.DropdownMenuEndIconDelegate
 * (package-private in material): showHideDropdown(), which its end-icon click runs
 * (app/dialog/ClickHandler type 3).
 */
package standin.material;

public abstract class DropdownMenuEndIconDelegate {

    public abstract void showHideDropdown();
}
