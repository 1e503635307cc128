package app.tasks;

/**
 * ResultCallback launches this for type 2 when handling the response throws.
 */
public final class NotifyUnitsExceptionCoroutine extends g5.g_2 implements m5.p_2 {
   public final m5.a handler;

   public NotifyUnitsExceptionCoroutine(m5.a handler, e5.d_2 completion) {
      super(2, completion);
      this.handler = handler;
   }

   @Override
   public final e5.d_2 i(e5.d_2 completion, Object value) {
      return new NotifyUnitsExceptionCoroutine(this.handler, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((NotifyUnitsExceptionCoroutine) this.i((e5.d_2) completion, scope)).m(b5.l_2.a);
   }

   @Override
   public final Object m(Object $result) {
      com.bumptech.glide.c_2.v($result);
      // Runs once per launch with no suspension point.
      this.handler.b();
      return b5.l_2.a;
   }
}
