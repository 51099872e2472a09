// Stand-in for Compose animation's scopes under their shrunk names.
package p

typealias j_2 = androidx.compose.animation.AnimatedContentScope

typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
