package app.settings;

import Q0.n_2;

/**
 * Fields are final, but state points to a mutable ToggleState, so its flags can still change after
 * construction.
 */
public final class LocationRecord {
   public final long timestamp;
   public final n_2 source;
   public final ToggleState state;
   public final double latitude;
   public final double longitude;
   public final int count;

   /**
    * No range checks on latitude, longitude or count; values are stored as given.
    */
   public LocationRecord(long timestamp, n_2 source, ToggleState state, double latitude, double longitude, int count) {
      this.timestamp = timestamp;
      this.source = source;
      this.state = state;
      this.latitude = latitude;
      this.longitude = longitude;
      this.count = count;
   }
}
