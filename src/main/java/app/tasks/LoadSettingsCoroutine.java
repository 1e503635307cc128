/*
 * Launchable wrapper around a PageLoader: starting it calls the loader once on the coroutine's
 * dispatcher and completes with Unit without suspending.
 */
package app.tasks;

import app.ui.callbacks.PageLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageLoader loader;

   public LoadSettingsCoroutine(PageLoader loader, Continuation completion) {
      super(2, completion);
      this.loader = loader;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadSettingsCoroutine(this.loader, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance for this completion and runs its body at once with Unit as the
      // result.
      return ((LoadSettingsCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the resumed result holds a failure, so the loader is skipped in that case.
      ResultKt.throwOnFailure($result);
      this.loader.invoke();
      return Unit.INSTANCE;
   }
}
