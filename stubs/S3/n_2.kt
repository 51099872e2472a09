// Stand-in for Compose's precondition helper under its shrunk name: `L` throws IllegalStateException.
package S3

object n_2 {
    @JvmStatic
    fun L(message: String): Nothing = throw IllegalStateException(message)
}
