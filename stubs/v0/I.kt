// Stand-in for Compose ui's MeasurePolicy under its shrunk name.
package v0

typealias I = androidx.compose.ui.layout.MeasurePolicy
