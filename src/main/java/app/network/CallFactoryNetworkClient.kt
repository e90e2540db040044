/*
 * Runs an OkHttp request as a suspending call and passes the converted response to a
 * caller-supplied block. execute builds a call from the NetworkRequest, enqueues it and suspends
 * until the callback resumes with a Response or an IOException. Cancelling the coroutine cancels
 * the call.
 */
package app.network

import app.network.core.NetworkRequest
import app.network.core.NetworkResponse
import app.network.util.toNetworkResponse
import app.network.util.toRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(val callFactory: OkHttpClient) {
    suspend fun <T> execute(request: NetworkRequest, body: suspend (NetworkResponse) -> T): T {
        val call = callFactory.newCall(request.toRequest())
        // Enqueue the call and suspend until it completes; cancelling the coroutine cancels the call
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = object : Callback, (Throwable?) -> Unit {
                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine has already been cancelled when the response arrives, this
                    // lambda closes the response so it is not leaked.
                    continuation.resume(response) { response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun invoke(cause: Throwable?) {
                    call.cancel()
                }
            }
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        // The response stays open only while body runs, and use closes it afterwards even if body
        // throws.
        return response.use {
            body.invoke(it.toNetworkResponse())
        }
    }
}
