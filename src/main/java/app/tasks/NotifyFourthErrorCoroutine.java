package app.tasks;

/**
 * ResultCallback launches this from its failure path for any type outside 0 to 3.
 */
public final class NotifyFourthErrorCoroutine extends g5.g_2 implements m5.p_2 {
   public final m5.a handler;

   public NotifyFourthErrorCoroutine(m5.a handler, e5.d_2 completion) {
      super(2, completion);
      this.handler = handler;
   }

   @Override
   public final e5.d_2 i(e5.d_2 completion, Object value) {
      return new NotifyFourthErrorCoroutine(this.handler, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((NotifyFourthErrorCoroutine) this.i((e5.d_2) completion, scope)).m(b5.l_2.a);
   }

   @Override
   public final Object m(Object $result) {
      com.bumptech.glide.c_2.v($result);
      // Runs once per launch with no suspension point.
      this.handler.b();
      return b5.l_2.a;
   }
}
