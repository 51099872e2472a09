// Stand-in for WorkManager's network state under its shrunk name.
package v3

data class d_2(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
)
