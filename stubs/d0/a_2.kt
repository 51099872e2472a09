// Stand-in for Compose ui's BlurEffect (a render effect) under its shrunk name.
package d0

class a_2(radiusX: Float, radiusY: Float, edgeTreatment: Int, hasRadius: Boolean)
