package app.settings;

import standin.crashlytics.SessionData;

/**
 * Fields are final, but state points to a mutable ToggleState, so its flags can still change after
 * construction.
 */
public final class LocationRecord {
   public final long timestamp;
   public final SessionData source;
   public final ToggleState state;
   public final double latitude;
   public final double longitude;
   public final int count;

   /**
    * No range checks on latitude, longitude or count; values are stored as given.
    */
   public LocationRecord(long timestamp, SessionData source, ToggleState state, double latitude, double longitude, int count) {
      this.timestamp = timestamp;
      this.source = source;
      this.state = state;
      this.latitude = latitude;
      this.longitude = longitude;
      this.count = count;
   }
}
