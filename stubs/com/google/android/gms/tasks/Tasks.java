/*
 * Stand-in for Play services Tasks (not reachable here): factory methods for Task (completed
 * tasks, waiting on several tasks, running a Callable).
 */
package com.google.android.gms.tasks;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the Play services Tasks, this stub has no forException, forCanceled, await or
 * whenAllSuccess, and since no task can be canceled, cancellation never affects the outcome of
 * whenAll.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        StandInTask<TResult> task = new StandInTask<>();
        task.setResult(result);
        return task;
    }

    /**
     * Completes when every task in {@code tasks} has completed; fails when any of them failed,
     * with the first failure as the cause.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }
        StandInTask<Void> all = new StandInTask<>();
        int count = tasks.size();
        AtomicInteger remaining = new AtomicInteger(count);
        AtomicInteger failures = new AtomicInteger();
        Exception[] firstFailure = new Exception[1];
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            ((Task<Object>) task).addOnCompleteListener(StandInTask.DIRECT, done -> {
                if (!done.isSuccessful()) {
                    synchronized (firstFailure) {
                        if (firstFailure[0] == null) {
                            firstFailure[0] = done.getException();
                        }
                    }
                    failures.incrementAndGet();
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failures.get() == 0) {
                        all.setResult(null);
                    } else {
                        all.setException(new ExecutionException(
                                failures.get() + " out of " + count + " underlying tasks failed",
                                firstFailure[0]));
                    }
                }
            });
        }
        return all;
    }

    /** Runs {@code callable} on the main thread. */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(StandInTask.MAIN_THREAD, callable);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        StandInTask<TResult> task = new StandInTask<>();
        executor.execute(() -> {
            TResult value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }
}
