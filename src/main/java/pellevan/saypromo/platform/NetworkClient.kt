/*
 * Runs blocking HTTP GET requests with OkHttp and returns the response body as an Okio Source.
 * load builds the request and execute runs it, turning transport failures into NoInternet. load
 * then turns a missing body or a non-2xx code into Server. The caller owns the returned source and
 * must close it.
 */
package pellevan.saypromo.platform

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Source
import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.util.checkIsActive
import pellevan.shared.util.throwIfCancel

interface NetworkClient {

    interface Dependencies {
        val okHttpClient: OkHttpClient
    }

    suspend fun load(
        url: HttpUrl
    ): Source
}

fun NetworkClient(dependencies: NetworkClient.Dependencies): NetworkClient =
    NetworkClientImpl(dependencies)

private class NetworkClientImpl(
    dependencies: NetworkClient.Dependencies
) : NetworkClient, NetworkClient.Dependencies by dependencies {

    override suspend fun load(
        url: HttpUrl
    ): Source {
        checkIsActive()

        val request = Request.Builder()
            .get()
            .url(url)
            .build()

        val response =
            execute(request)

        // A 404, for example, falls outside 200..299, so the response is closed and reported as
        // Server with that code and message.
        if (response.body() == null || response.code() !in 200..299) {
            try {
                // A failure to close is swallowed so that the caller sees the Server error below.
                response.close()
            } catch (t: Throwable) {
            }
            throw SayPromoThrowable.Server("Code: ${response.code()}, message: ${response.message()}")
        }

        // The body was checked for null above. The response stays open until the caller closes
        // this source.
        return response.body()!!.source()
    }

    private suspend fun execute(request: Request): Response {
        checkIsActive()

        try {
            val call =
                okHttpClient.newCall(request)

            checkIsActive()

            return call.execute()
        } catch (t: Throwable) {
            // Any other throwable, including one from newCall, is wrapped as NoInternet with the
            // cause attached, once throwIfCancel has seen it.
            throwIfCancel(t)
            throw SayPromoThrowable.NoInternet("Failed to load data", t)
        }
    }
}
