// Stand-in for the Mobile Ads SDK's request builder under its shrunk name; kind is the value the
// release build passes it.
package Q4

open class i(val kind: Int)
