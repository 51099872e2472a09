/*
 * Runs one of several unrelated jobs chosen by kind, each casting arg to the type it needs. Kind 2
 * is an image decode into a Coil DecodeResult in three stages: a bounds-only pass over a peeked
 * stream, a settings stage that picks orientation, bitmap config, sample size and density scaling
 * from the decoder's options, and a full decode whose bitmap is then mirrored or rotated onto a
 * new bitmap. Kind 4 copies a token list so that an ordering entry of type Y5.o_2 always precedes
 * the first Y5.k_2 token, or ends the list if there is none. Other kinds return arg's values,
 * adjust a window, or collect mapped elements into a set.
 */
package app.downloads

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.exifinterface.media.ExifInterface
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ResourceMetadata
import coil.size.Size
import kotlin.math.roundToInt
import okio.buffer

class SwitchAction(val arg: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 hands the Float back unchanged.
                val strength = arg as Float
                strength.toFloat()
                return strength
            }
            1 -> return (arg as F3.o_2).I.value as O3.i
            2 -> {
                val opts = BitmapFactory.Options()
                val source = arg as BitmapFactoryDecoder
                val rawSource = source.source
                val meta = G3.b_2(rawSource.source())
                // The stream is read through this buffer; peek() copies let the bounds pass and
                // the EXIF reader look at the data without consuming it for the final decode.
                val src = meta.buffer()

                // First pass only reads the image bounds from a peeked copy of the stream.
                opts.inJustDecodeBounds = true
                val peek = src.peek()
                BitmapFactory.decodeStream(peek.inputStream(), null, opts)
                // meta.b, when set, is thrown after each read of the stream, here and again before
                // building options and after the full decode.
                meta.b?.let { throw it }
                opts.inJustDecodeBounds = false

                val paint = G3.k_2.a
                val mime = opts.outMimeType

                // Policy ordinal 0 never reads EXIF and uses G3.h_2.c; ordinal 2 reads EXIF for
                // every type.
                val orientation: G3.h_2 = when (val policy = source.exifOrientationPolicy.ordinal) {
                    0 -> G3.h_2.c
                    1, 2 -> {
                        // Policy 1 only reads EXIF data for the supported mime types.
                        if (policy == 1 && (mime == null || mime !in G3.l_2.a)) {
                            G3.h_2.c
                        } else {
                            val reader = ExifInterface(
                                G3.i(
                                    src.peek().inputStream()
                                )
                            )
                            // A missing Orientation tag, or one that does not parse as a number,
                            // counts as 1, which yields no flip and no rotation.
                            val orientValue =
                                reader.getExifAttribute("Orientation")?.let {
                                    try {
                                        it.getIntValue(reader.mExifByteOrder)
                                    } catch (e: NumberFormatException) {
                                        1
                                    }
                                } ?: 1
                            val flip =
                                orientValue == 2 || orientValue == 7 || orientValue == 4 || orientValue == 5
                            val rotate =
                                when (reader.getExifAttribute("Orientation")?.let {
                                    try {
                                        it.getIntValue(reader.mExifByteOrder)
                                    } catch (e: NumberFormatException) {
                                        1
                                    }
                                } ?: 1) {
                                    3, 4 -> 180
                                    5, 8 -> 270
                                    6, 7 -> 90
                                    else -> 0
                                }
                            G3.h_2(flip, rotate)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                meta.b?.let { throw it }

                opts.inMutable = false
                val lock = source.options
                lock.colorSpace?.let { opts.inPreferredColorSpace = it }
                opts.inPremultiplied = lock.premultipliedAlpha
                val rotation = orientation.b
                var config: Bitmap.Config? = lock.config
                val flipped = orientation.a
                val context = lock.context
                val scale = lock.size

                // A flipped or rotated bitmap is redrawn through a software Canvas below, which
                // cannot read a HARDWARE bitmap, so ARGB_8888 replaces a missing or HARDWARE
                // config.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when lock.allowRgb565 allows it RGB_565 halves memory and
                // loses only colour depth.
                if (lock.allowRgb565 && config == Bitmap.Config.ARGB_8888 && opts.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source the bounds pass reported as RGBA_F16 keeps its wide-gamut config unless
                // HARDWARE was asked for.
                opts.inPreferredConfig =
                    if (opts.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val kind = rawSource.metadata
                // This branch lets the decoder scale from the source density kind.density to the screen
                // density, with no sampling.
                val sampled = if (kind is ResourceMetadata && scale == Size.ORIGINAL) {
                    opts.inSampleSize = 1
                    opts.inScaled = true
                    opts.inDensity = kind.density
                    opts.inTargetDensity = context.resources.displayMetrics.densityDpi
                    false
                } else {
                    val outWidth = opts.outWidth
                    val outHeight = opts.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degree rotations width and height swap, so sizes are
                        // compared against the upright image: a 4000x3000 source rotated 90 gives
                        // targetW 3000 and targetH 4000.
                        val targetW = if (rotation == 90 || rotation == 270) outHeight else outWidth
                        val targetH = if (rotation == 90 || rotation == 270) outWidth else outHeight
                        val dstW =
                            if (scale == Size.ORIGINAL) targetW else R3.e_2.d(
                                scale.width,
                                lock.scale
                            )
                        val dstH =
                            if (scale == Size.ORIGINAL) targetH else R3.e_2.d(
                                scale.height,
                                lock.scale
                            )
                        // Sample sizes are powers of two. With targets 3000x4000 and dst 500x500,
                        // 3000/500=6 gives 4 and 4000/500=8 gives 8; ordinal 0 takes 4, ordinal 1
                        // takes 8. A target smaller than dst divides to 0, and highestOneBit(0) is
                        // 0, which is raised to 1 below.
                        val scaleW = Integer.highestOneBit(targetW / dstW)
                        val scaleH = Integer.highestOneBit(targetH / dstH)
                        var sampleSize = when (lock.scale.ordinal) {
                            0 -> minOf(scaleW, scaleH)
                            1 -> maxOf(scaleW, scaleH)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        opts.inSampleSize = sampleSize
                        val w = targetW.toDouble() / sampleSize
                        val h = targetH.toDouble() / sampleSize
                        var factor =
                            when (lock.scale.ordinal) {
                                // The factor covers what sampling left over: with sample 4, w=750
                                // and h=1000, so ordinal 0 gives max(500/750, 500/1000)=0.667 and
                                // ordinal 1 gives 0.5.
                                0 -> maxOf(dstW / w, dstH / h)
                                1 -> minOf(dstW / w, dstH / h)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        // lock.allowInexactSize forbids enlarging past the sampled size.
                        if (lock.allowInexactSize && factor > 1.0) {
                            factor = 1.0
                        }
                        opts.inScaled = factor != 1.0
                        // The remaining scale factor is expressed through the density pair.
                        if (opts.inScaled) {
                            if (factor > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so the factor
                                // is put as a ratio against Int.MAX_VALUE for the most precision;
                                // 0.667 gives inDensity Int.MAX_VALUE and inTargetDensity about
                                // two thirds of it.
                                opts.inDensity = (Int.MAX_VALUE / factor).roundToInt()
                                opts.inTargetDensity = Int.MAX_VALUE
                            } else {
                                opts.inDensity = Int.MAX_VALUE
                                opts.inTargetDensity = (Int.MAX_VALUE * factor).roundToInt()
                            }
                        }
                        false
                    } else {
                        // Missing or invalid bounds leave the image decoded at full size with no
                        // scaling.
                        opts.inSampleSize = 1
                        opts.inScaled = false
                        false
                    }
                }

                // use closes the buffered source once the full decode is done, whether or not it
                // succeeds.
                val bmp = src.use {
                    BitmapFactory.decodeStream(src.inputStream(), null, opts)
                }
                meta.b?.let { throw it }
                checkNotNull(bmp) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }

                var result = bmp
                // The bitmap's density is set to the screen's, so the drawable created from it is
                // not scaled again for display.
                result.setDensity(context.resources.displayMetrics.densityDpi)
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val cx = result.width / 2.0F
                    val cy = result.height / 2.0F
                    // The flip and rotation both pivot on the centre, so mapRect then gives the
                    // bounds after transforming; for a 400x300 bitmap turned 90 degrees they start
                    // at left 50, top -50, and the translate below moves them back to the origin.
                    if (flipped) matrix.postScale(-1.0f, 1.0f, cx, cy)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), cx, cy)
                    val rect = RectF(0.0F, 0.0F, result.width.toFloat(), result.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0F || rect.top != 0.0F) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val newBmp =
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(
                                result.height,
                                result.width,
                                result.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                result.width,
                                result.height,
                                result.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    Canvas(newBmp).drawBitmap(result, matrix, paint)
                    // The decoded bitmap is recycled once drawn, and only the transformed copy is
                    // returned.
                    result.recycle()
                    result = newBmp
                }
                return DecodeResult(
                    BitmapDrawable(context.resources, result),
                    if (opts.inSampleSize > 1 || opts.inScaled) true else sampled
                )
            }
            3 -> {
                val view = arg as View
                // The view's context must itself be an Activity, otherwise this cast throws.
                val activity = view.context as Activity
                val window = activity.window
                // On API 30 and above the object comes from i1.a0_2 after i1.k_2(view, 25) is
                // given the view; below it, from i1.Z_2; either way it receives K(false) and
                // J(false).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    i1.k_2(view, 25).d = view
                    i1.a0_2(window)
                } else {
                    i1.Z_2(window)
                }.apply {
                        K(false)
                        J(false)
                    }
                return Unit
            }
            4 -> return buildList<Y5.p_2> {
                // haveLeading is set once Y5.o_2.d has been inserted or an o_2 token has passed.
                // Example: tokens k, k give o_2.d, k, k; a lone non-k, non-o_2 token x gives x,
                // o_2.d.
                var haveLeading = false
                for (token in (arg as R5.B_2).c) {
                    if (token is Y5.k_2) {
                        if (!haveLeading) {
                            add(Y5.o_2.d)
                            haveLeading = true
                        }
                        add(token)
                    } else if (token is Y5.o_2) {
                        val obj = token
                        // Entries whose a is not a Y5.f_2 are skipped by the safe cast, and -1
                        // results when no entry names "__name__".
                        val idx = obj.c.indexOfFirst { (it.a as? Y5.f_2)?.b == "__name__" }
                        // Orderings without the "__name__" field get it appended in ascending order.
                        val member =
                            if (idx < 0) {
                                Y5.o_2(
                                    (obj.c.asList() + Y5.m_2(Y5.f_2.c, Y5.l_2.ASCENDING)).toTypedArray(),
                                    obj.b
                                )
                            } else {
                                obj
                            }
                        add(member)
                        haveLeading = true
                    } else {
                        add(token)
                    }
                }
                // A list with no k_2 and no o_2 token still ends with the ordering Y5.o_2.d.
                if (!haveLeading) {
                    add(Y5.o_2.d)
                }
            }
            else -> return (arg as Y5.c_2).c.map { it.j() }.toHashSet()
        }
    }
}
