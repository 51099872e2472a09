/*
 * Checks that Coil's BitmapFactoryDecoder, run through SwitchAction with kind 2, turns a real JPEG
 * into a DecodeResult.
 */
package app.downloads

import android.graphics.Bitmap
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Scale
import coil.size.Size
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class DecodeTest {
    @Test
    fun aJpegDecodesThroughPeeksOfOneSource() {
        // A blank 40x20 bitmap compressed at quality 90 yields valid JPEG bytes to decode.
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The options ask for a 10x10 target with FIT scaling.
        val options = Options(RuntimeEnvironment.getApplication(), null, null, Size(10, 10), Scale.FIT, false, false, true)
        // The source gets a factory lambda that returns a new stream over the same bytes on every
        // call.
        val decoder = BitmapFactoryDecoder(ImageSource({ bytes.inputStream() }, null), options, ExifOrientationPolicy.RESPECT_ALL)
        assertTrue(SwitchAction(decoder, 2).invoke() is DecodeResult)
    }
}
