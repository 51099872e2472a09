package D6

class ClickLambda(
    @JvmField val onClick: () -> Any?,
    @JvmField val kind: Int
) : s7.a_2 {
    /**
     * kind is never read; every instance only forwards to onClick.
     */
    override fun invoke(): Any {
        onClick.invoke()
        return f7.o_2.a
    }
}
