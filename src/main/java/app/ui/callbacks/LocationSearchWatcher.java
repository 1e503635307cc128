/*
 * Restarts a location search whenever the search text changes. afterTextChanged cancels the
 * fragment's previous searchJob. It then launches a LocationSearchCoroutine with the new text and
 * the binding on the fragment's lifecycle scope, and stores that job back in fragment.searchJob.
 * As a result, a search started by an earlier change is cancelled once a newer change arrives.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import app.binding.SearchBindingBase;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class LocationSearchWatcher implements TextWatcher {

    public final LocationFragment fragment;
    public final SearchBindingBase binding;

    public LocationSearchWatcher(LocationFragment fragment, SearchBindingBase binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LocationFragment fragment = this.fragment;
        Job searchJob = fragment.searchJob;
        if (searchJob != null) {
            // Cancelling first stops an older, slower search from delivering results after a newer
            // one has started.
            searchJob.cancel((CancellationException) null);
        }

        Lifecycle lifecycle = fragment.getLifecycle();
        // Reuse the lifecycle's scope, creating and publishing it on first use
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);

        SearchBindingBase binding = this.binding;
        // The lifecycle scope also cancels this job when the fragment's lifecycle is destroyed.
        fragment.searchJob = BuildersKt.launch(scope,
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope1, cont) -> new LocationSearchCoroutine(s, binding, fragment).invoke(cont));
    }

    /**
     * Only the final text is needed, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
