/*
 * Stands in for retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall (package-private in
 * Retrofit): its delegate call, and the Callback its enqueue() creates, whose outer call the
 * callback-executor runnable (app/ui/callbacks/ActionRunnable kinds 2 and 3) reads.
 */
package standin.retrofit;

import retrofit2.Call;

public abstract class ExecutorCallbackCall<T> implements Call<T> {

    public Call<T> delegate;

    @Override
    public abstract Call<T> clone();

    public abstract static class EnqueueCallback<T> {

        public ExecutorCallbackCall<T> outer;
    }
}
