package adapter

import http.CallFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    requestFactory: RequestFactory,
    httpCallFactory: CallFactory,
    responseConverter: ResponseConverter,
    val callFactory: CallGenerator,
    val isNullable: Boolean,
) : BaseCallAdapter(requestFactory, httpCallFactory, responseConverter) {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: RetrofitMethod<*>, args: Array<Any?>): Any? {
        val delegate: ApiCall<Any?> = callFactory.create(call) as ApiCall<Any?>
        // The caller's continuation is passed as the last argument
        val continuation = args[args.size - 1] as Continuation<Any?>

        // VM errors, ThreadDeath and LinkageError propagate directly; any other failure is
        // delivered through the continuation.
        return try {
            if (isNullable) {
                CallExtensions.awaitNullable(delegate, continuation)
            } else {
                CallExtensions.await(delegate, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CallExtensions.suspendAndThrow(e, continuation)
            // Returning COROUTINE_SUSPENDED tells the caller the outcome arrives later through the
            // continuation.
            COROUTINE_SUSPENDED
        }
    }
}
