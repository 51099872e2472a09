// Stand-in for Compose's composableLambda(composer, key, block) under its shrunk name.
package V

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Any?): a_2 = a_2(key, block, true)
}
