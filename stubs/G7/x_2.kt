// Stand-in for kotlinx-coroutines' thread-context fold state under its shrunk name; the real class is
// private to the library, and the project's folds only pass it through.
package G7

class x_2
