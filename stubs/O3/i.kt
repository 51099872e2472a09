// Stand-in for the image loader's painter state under its shrunk name.
package O3

open class i
