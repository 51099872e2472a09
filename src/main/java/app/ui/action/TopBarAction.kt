package app.ui.action

/** A top-bar button's action; the player's end button (kind 2) has none yet. */
class TopBarAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
