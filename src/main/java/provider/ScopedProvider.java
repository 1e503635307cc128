/*
 * Memoizes a ProviderSource: the first get() calls it under the instance lock, stores the result
 * in cached and drops the source, so later calls read the volatile field without locking.
 */
package provider;

import standin.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of a {@link ProviderSource} for the duration of the
 * scope.
 */
public final class ScopedProvider implements Provider
{
	/**
	 * Compared by identity, so a null result is cached like any other and the source is not called
	 * again.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile Object cached;
	public volatile ProviderSource delegate;

	/**
	 * @return a new ScopedProvider given the delegate unless the specified {@code delegate} is a ScopedProvider.
	 */
	public static Provider of(ProviderSource delegate)
	{
		if ((Object) delegate instanceof ScopedProvider)
		{ // This should already be scoped
			return delegate;
		}
		ScopedProvider provider = new ScopedProvider();
		provider.cached = UNINITIALIZED;
		provider.delegate = delegate;
		return provider;
	}

	/**
	 * Returns the result provided by the delegate, cached after the first call.
	 */
	@Override
	public final Object get()
	{
		Object result = cached;
		if (result == UNINITIALIZED)
		{
			synchronized (this)
			{
				result = cached;
				if (result == UNINITIALIZED)
				{
					result = delegate.get();
					Object currentInstance = cached;
					// The source may have reentered get() on this thread, since the lock is
					// reentrant; an inner result is kept only if it is the same object.
					if (currentInstance == UNINITIALIZED || currentInstance == result)
					{
						cached = result;
						delegate = null;
					}
					else
					{
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning "
								+ "different results: " + currentInstance + " & "
								+ result + ". " + "This is likely due to a circular dependency.");
					}
				}

			}
		}
		return result;
	}
}
