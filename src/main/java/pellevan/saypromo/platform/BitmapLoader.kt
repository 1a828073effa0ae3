/*
 * Downloads an image through NetworkClient and decodes it into an Android Bitmap. The factory
 * function hides the implementation, which gets its network client from the supplied dependencies
 * by delegation.
 */
package pellevan.saypromo.platform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import okhttp3.HttpUrl
import okio.Okio
import pellevan.shared.util.checkIsActive

interface BitmapLoader {

    interface Dependencies {
        val networkClient: NetworkClient
    }

    suspend fun load(
        url: HttpUrl
    ): Bitmap?
}

fun BitmapLoader(dependencies: BitmapLoader.Dependencies): BitmapLoader =
    BitmapLoaderImpl(dependencies)

private class BitmapLoaderImpl(
    dependencies: BitmapLoader.Dependencies,
) : BitmapLoader, BitmapLoader.Dependencies by dependencies {

    override suspend fun load(
        url: HttpUrl
    ): Bitmap? {
        // use closes the buffered stream, and with it the network source, even when decoding
        // throws.
        return Okio.buffer(networkClient.load(url))
            .inputStream()
            .use { convertToBitmap(it) }
    }

    // Returns null when BitmapFactory cannot decode the bytes as an image.
    private suspend fun convertToBitmap(stream: InputStream): Bitmap? {
        checkIsActive()

        return BitmapFactory.decodeStream(stream)
    }
}
