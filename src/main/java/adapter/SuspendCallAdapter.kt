/*
 * Adapts a Retrofit call for a suspending service method: callFactory wraps the call, the caller's
 * continuation is taken from the arguments, and the result is awaited through KotlinExtensions.
 */
package adapter

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import standin.retrofit.HttpServiceMethod
import standin.retrofit.KotlinExtensions
import standin.retrofit.RequestFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    requestFactory: RequestFactory,
    httpCallFactory: okhttp3.Call.Factory,
    responseConverter: Converter<ResponseBody, Any?>,
    val callFactory: CallAdapter<Any?, Call<Any?>>,
    val isNullable: Boolean,
) : HttpServiceMethod(requestFactory, httpCallFactory, responseConverter) {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>, args: Array<Any?>): Any? {
        val delegate: Call<Any?> = callFactory.adapt(call)
        // The caller's continuation is passed as the last argument
        val continuation = args[args.size - 1] as Continuation<Any?>

        return try {
            // isNullable is fixed at construction and picks which await helper runs.
            if (isNullable) {
                KotlinExtensions.awaitNullable(delegate, continuation)
            } else {
                KotlinExtensions.await(delegate, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Non-fatal throwables go to suspendAndThrow, and COROUTINE_SUSPENDED is returned so
            // the exception reaches the caller through the continuation rather than synchronously.
            KotlinExtensions.suspendAndThrow(e, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
