package provider;

import standin.inject.Provider;

/**
 * Distinct type for {@link Provider}s that {@link ScopedProvider} can wrap.
 */
public interface ProviderSource extends Provider { }
