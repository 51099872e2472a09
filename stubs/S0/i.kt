// Stand-in for Compose ui's IntRect under its shrunk name.
package S0

data class i(val left: Int, val top: Int, val right: Int, val bottom: Int)
