// Stand-in for the graphicsLayer block that Compose ui's Modifier.blur builds (radii, edge treatment,
// clip), under its shrunk name.
package d0

class a_2(radiusX: Float, radiusY: Float, edgeTreatment: Int, hasRadius: Boolean)
