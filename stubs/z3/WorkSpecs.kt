// Stand-in for a WorkManager record under its shrunk name: `i`, a record the app only names as a
// parameter type.
package z3

open class i
