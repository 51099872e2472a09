// Stand-in for Media3's ParsableBitArray: reads big-endian bit fields from a byte array.
package androidx.media3.common.util

class ParsableBitArray(private val data: ByteArray) {
    private var position = 0

    fun bitsLeft(): Int = data.size * 8 - position

    fun readBit(): Boolean = readBits(1) == 1

    /** Reads [count] bits (0 to 32), most significant first. */
    fun readBits(count: Int): Int {
        require(count <= bitsLeft()) { "Only ${bitsLeft()} bits left" }
        var value = 0
        repeat(count) {
            val bit = (data[position shr 3].toInt() shr (7 - (position and 7))) and 1
            value = (value shl 1) or bit
            position++
        }
        return value
    }

    fun skipBit() = skipBits(1)

    fun skipBits(count: Int) {
        require(count <= bitsLeft()) { "Only ${bitsLeft()} bits left" }
        position += count
    }
}
