/*
 * Mutable set of three flags, active when enabled and either visible or expanded.
 */
package app.settings;

public final class ToggleState {
   public boolean enabled;
   public boolean expanded;
   public boolean visible;

   /**
    * Arguments come as enabled, visible, expanded, not in field order.
    */
   public ToggleState(boolean enabled, boolean visible, boolean expanded) {
      this.enabled = enabled;
      this.visible = visible;
      this.expanded = expanded;
   }

   public final boolean isActive() {
      return (this.expanded || this.visible) && this.enabled;
   }

   public ToggleState() {
   }
}
