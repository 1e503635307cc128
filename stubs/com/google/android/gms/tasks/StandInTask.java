/*
 * Stand-in for Play services Tasks (not reachable here): the one Task implementation behind
 * TaskCompletionSource and Tasks. A listener added before completion waits; one added after runs
 * at once on its executor (the main looper unless one is given).
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Play services, which requires a non-null exception, this stub accepts a null e in
 * setException; the task then counts as successful with a null result.
 */
final class StandInTask<TResult> extends Task<TResult> {

    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    void setResult(TResult value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        flush();
    }

    void setException(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        flush();
    }

    /** Completes this task the way the finished task {@code source} completed. */
    void completeFrom(Task<TResult> source) {
        if (source.isSuccessful()) {
            setResult(source.getResult());
        } else {
            setException(source.getException());
        }
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void flush() {
        List<Runnable> jobs;
        synchronized (lock) {
            jobs = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable job : jobs) {
            job.run();
        }
    }

    private Task<TResult> whenDone(Executor executor, Runnable action) {
        Runnable job = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                waiting.add(job);
                return this;
            }
        }
        job.run();
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN_THREAD, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Bound to the activity: nothing is delivered once it has been destroyed.
        return whenDone(MAIN_THREAD, () -> {
            // Play services removes an activity-scoped listener when the activity stops; this stub
            // only checks at delivery whether the activity is destroyed, so a stopped but live
            // activity still gets the callback.
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenDone(MAIN_THREAD, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenDone(MAIN_THREAD, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        StandInTask<R> next = new StandInTask<>();
        whenDone(executor, () -> {
            R value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(unwrap(e));
                return;
            }
            next.setResult(value);
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        StandInTask<R> next = new StandInTask<>();
        whenDone(executor, () -> {
            Task<R> follow;
            try {
                follow = continuation.then(this);
            } catch (Exception e) {
                next.setException(unwrap(e));
                return;
            }
            chain(follow, next);
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        StandInTask<R> next = new StandInTask<>();
        whenDone(executor, () -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            Task<R> follow;
            try {
                follow = continuation.then(getResult());
            } catch (Exception e) {
                next.setException(unwrap(e));
                return;
            }
            chain(follow, next);
        });
        return next;
    }

    private static <R> void chain(Task<R> follow, StandInTask<R> next) {
        if (follow == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        follow.addOnCompleteListener(DIRECT, next::completeFrom);
    }

    private static Exception unwrap(Exception e) {
        if (e instanceof RuntimeExecutionException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }
}
