package D6

object SongRequestComposables {
    /** The "Request Another" button's content. */
    @JvmField
    val buttonContent = V.a_2(-1416474931, RequestAnotherButton, false)
}
