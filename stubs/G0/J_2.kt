// Stand-in for Compose ui text's TextStyle under its shrunk name (constructor and copy in TextStyle).
package G0

typealias J_2 = androidx.compose.ui.text.TextStyle
