/*
 * Stands in for retrofit2.KotlinExtensions as adapter/SuspendCallAdapter calls it, Java-style with
 * the continuation passed in: await and awaitNullable go to Retrofit's own; suspendAndThrow takes
 * any Throwable (Retrofit 2.9's takes Exception) and, like Retrofit's, resumes the continuation
 * with it from Dispatchers.Default, so the caller suspends before the failure arrives.
 */
package standin.retrofit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;

public final class KotlinExtensions {

    private KotlinExtensions() {
    }

    public static <T> Object await(Call<T> call, Continuation<? super T> continuation) {
        return retrofit2.KotlinExtensions.await(call, continuation);
    }

    public static <T> Object awaitNullable(Call<T> call, Continuation<? super T> continuation) {
        return retrofit2.KotlinExtensions.awaitNullable(call, continuation);
    }

    public static Object suspendAndThrow(Throwable e, Continuation<?> continuation) {
        Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(e)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
