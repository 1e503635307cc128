package app.tasks;

import app.ui.callbacks.PageLoader;

public final class LoadLocationCoroutine extends g5.g_2 implements m5.p_2 {
   public final PageLoader repository;

   public LoadLocationCoroutine(PageLoader repository, e5.d_2 completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final e5.d_2 i(e5.d_2 completion, Object value) {
      return new LoadLocationCoroutine(this.repository, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((LoadLocationCoroutine) this.i((e5.d_2) completion, scope)).m(b5.l_2.a);
   }

   @Override
   public final Object m(Object $result) {
      com.bumptech.glide.c_2.v($result);
      this.repository.load();
      return b5.l_2.a;
   }
}
