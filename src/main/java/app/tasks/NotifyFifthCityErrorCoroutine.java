/*
 * Carries one callback into a coroutine launch: create puts it in a fresh instance per launch, and
 * invoke runs that instance's body straight away, calling handler and completing with Unit.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ResultCallback launches this from its failure path when type is 3.
 */
public final class NotifyFifthCityErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Shared by every copy that create makes.
    */
   public final Function0 handler;

   public NotifyFifthCityErrorCoroutine(Function0 handler, Continuation completion) {
      super(2, completion);
      this.handler = handler;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyFifthCityErrorCoroutine(this.handler, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NotifyFifthCityErrorCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows a failure result; invoke always passes Unit, so through invoke the handler always
      // runs.
      ResultKt.throwOnFailure($result);
      // Runs once per launch with no suspension point.
      this.handler.invoke();
      return Unit.INSTANCE;
   }
}
