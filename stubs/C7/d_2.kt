// Stand-in for a one-argument function type under the shrunk name the release build gave it: a
// callback taking a song id.
package C7

typealias d_2 = (String) -> Unit
