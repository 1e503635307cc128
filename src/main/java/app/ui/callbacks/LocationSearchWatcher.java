package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.binding.SearchBindingBase;
import app.net.tls.ContextMerger;
import async.BackgroundJob;
import async.DispatcherRegistry;
import async.SupervisedJob;
import async.TaskCancelledException;
import async.TaskLauncher;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import continuation.ExecutionContext;
import dispatch.SharedPool;
import mainthread.MainDispatcherHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every edit cancels the previous search job and starts a new one, so only the latest text is
 * searched.
 */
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
        BackgroundJob viewModel = fragment.viewModel;
        // This is null until the first edit has launched a job.
        if (viewModel != null) {
            String message = viewModel.cancellationMessage();
            viewModel.cancel(new TaskCancelledException(message, null, viewModel));
        }

        androidx.lifecycle.w_2 lifecycle = fragment.h0;
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's scope, creating and publishing it on first use
        outer:
        while (true) {
            AtomicReference scopeRef = lifecycle.a_2;
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            SupervisedJob job = new SupervisedJob(null);
            SharedPool defaultPool = DispatcherRegistry.defaultPool;
            ExecutionContext context = ContextMerger.combine(job, MainDispatcherHolder.dispatcher.immediate);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    SharedPool pool = DispatcherRegistry.defaultPool;
                    // Only the instance that won compareAndSet starts this task, so it runs once
                    // per lifecycle.
                    TaskLauncher.launch(scope, MainDispatcherHolder.dispatcher.immediate,
                            new androidx.lifecycle.p_2(scope, null), 2);
                    break outer;
                }
            } while (scopeRef.get() == null);
        }

        SearchBindingBase binding = this.binding;
        // The job is kept so the next edit can cancel it.
        fragment.viewModel = TaskLauncher.launch(scope,
                null, new LocationSearchCoroutine(s, binding, fragment, null), 3);
    }

    /**
     * Only afterTextChanged reacts to input.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
