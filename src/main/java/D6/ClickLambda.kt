/*
 * Wraps a no-argument function, calling it and returning Unit instead.
 */
package D6

class ClickLambda(
    @JvmField val onClick: () -> Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        onClick.invoke()
        return Unit
    }
}
