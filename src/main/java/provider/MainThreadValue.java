/*
 * Provides one fixed object: get() always returns value, which is either supplied to the
 * constructor or a fresh Object created by the no-argument constructor.
 */
package provider;

import android.os.Handler;
import android.os.Looper;

import standin.os.MergedHandlerCallback;

/**
 * A provider that always provides the exact same object.
 */
public final class MainThreadValue implements ProviderSource
{
  public static MainThreadValue instance;
  public final Object value;

  public MainThreadValue()
  {
    value = new Object();
	new Handler(Looper.getMainLooper(), new MergedHandlerCallback(this, 0));
  }

  public MainThreadValue(Object value)
  {
    this.value = value;
  }

  @Override
  public Object get()
  {
    return value;
  }
}
