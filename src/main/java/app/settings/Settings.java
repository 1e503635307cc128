package app.settings;

import standin.crashlytics.SessionData;

/**
 * Fields are final, but featureFlagData points to a mutable ToggleState, so its flags can still
 * change after construction.
 */
public final class Settings {
   public final long expiresAtMillis;
   public final SessionData sessionData;
   public final ToggleState featureFlagData;
   public final double onDemandUploadRatePerMinute;
   public final double onDemandBackoffBase;
   public final int onDemandBackoffStepDurationSeconds;

   /**
    * No range checks on the upload rate, backoff base or backoff step; values are stored as given.
    */
   public Settings(long expiresAtMillis, SessionData sessionData, ToggleState featureFlagData, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
      this.expiresAtMillis = expiresAtMillis;
      this.sessionData = sessionData;
      this.featureFlagData = featureFlagData;
      this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
      this.onDemandBackoffBase = onDemandBackoffBase;
      this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
   }
}
