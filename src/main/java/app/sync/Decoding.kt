package app.sync

/** The options a [Transport] decodes an [ImageSource] with. */
class DecodeOptions

/** The image a [Transport] decodes. */
class DecodedImage

/** Decodes an [ImageSource]; the call blocks until the image is ready. */
fun interface Transport {
    fun decode(source: ImageSource, options: DecodeOptions): DecodedImage
}
