/*
 * Performs a fixed navigation step chosen by switchId: 0 opens the player, 1 and 2 open search,
 * and any other value pops the back stack.
 */
package app.music.ui

import androidx.navigation.NavController

class NavigateAction(private val navController: NavController, private val switchId: Int) : () -> Unit {
    override fun invoke() {
        when (switchId) {
            0 -> {
                navController.navigate("player")
            }
            1 -> {
                // popUpTo clears the entries above home, so repeated searches do not stack up.
                navController.navigate("search") {
                    popUpTo("home")
                }
            }
            2 -> {
                navController.navigate("search") {
                    popUpTo("home")
                }
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}
