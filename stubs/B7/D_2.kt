// Stand-in for kotlinx-coroutines' CoroutineScope under its shrunk name.
package B7

typealias D_2 = kotlinx.coroutines.CoroutineScope
