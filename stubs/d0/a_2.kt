// Stand-in for Compose ui's BlurEffect (a render effect) under its shrunk name.
package d0

class a_2(val radiusX: Float, val radiusY: Float, val edgeTreatment: Int, val hasRadius: Boolean)
