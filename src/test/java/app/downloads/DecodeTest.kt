package app.downloads

import android.graphics.Bitmap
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
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val options = G3.Options(RuntimeEnvironment.getApplication(), null, null, P3.g_2(10, 10), P3.Scale.FIT, false, false, true)
        val decoder = G3.e_2(G3.ImageSource({ bytes.inputStream() }, null), options, G3.ExifPolicy.RESPECT_ALL)
        assertTrue(SwitchAction(decoder, 2).invoke() is G3.g_2)
    }
}
