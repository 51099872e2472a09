/*
 * Supplies three composable bodies chosen by kind. Kind 0 shows a song carousel built from the
 * first four songs and the full list held in a state. Kind 1 emits a Box holding a Row with an
 * icon button and a Column with a title and an optional subtitle. Every other kind emits one
 * navigation bar item per entry of MainScreen.navItems. The kind 1 layout is built by emitting
 * nodes directly on the composer, so each startNode() must be balanced by an endNode() in the same
 * order. first, second and third hold different objects per kind, and each branch casts them.
 */
package app.home.screens

import app.icons.IconContents
import app.model.Song
import app.music.ui.NavItem
import app.music.ui.NavigateItemContent
import app.music.ui.SongQueueClickHandler
import app.music.ui.MainScreen
import app.theme.AppColors
import K.A1_2
import K.B0_2
import K.L0_2
import K.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import v.O_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.graphics.Color

// Section, header and navigation bar content; kind selects which body runs.
class NavigationLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only 0 and 1 have their own branches; any other value, including the 2 set by the
     * three-argument constructor, runs the navigation bar branch.
     */
    val kind: Int
    val third: Any?
    val first: Any?
    val second: Any?

    constructor(entryState: MutableState<Any?>, route: String, navController: NavHostController) {
        // The route goes in first, the controller in second and the entry state in third, which is
        // where the navigation bar branch reads them.
        this.kind = 2
        this.third = entryState
        this.first = route
        this.second = navController
    }

    /**
     * Arguments are stored in their named slots; the caller must pair them with a kind whose
     * branch casts them to matching types.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The Modifier companion is the empty modifier; each branch starts its modifier chains
        // from it, and the Row and Column use it unchanged.
        val modifierCompanion = Modifier
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 16 gives 16 and 0x51 = 16, so the body is skipped while the
                // composer is skipping; changed 17 gives 17 and the body runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val songsState: State<Any?> = third as MutableState<Any?>
                    // take(4) returns at most four songs, fewer for a shorter list and none for an
                    // empty one.
                    val list = (songsState.value as List<*>).take(4)
                    // The same state value is read again, uncut, as the full list.
                    val value = songsState.value as List<*>
                    val handler = second as SongQueueClickHandler
                    // first may be null here, and the null passes the Song? cast.
                    SongCarousel(list as List<Song>, value as List<Song>, first as Song?, handler)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 24f))
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // Two slots, start colour then end colour, filled in that order below.
                    val colors = arrayOfNulls<Color>(2)
                    val gradientStart = AppColors.gradientStart
                    colors[0] = Color(gradientStart)
                    val gradientEnd = AppColors.gradientEnd
                    colors[1] = Color(gradientEnd)
                    val background = androidx.compose.foundation.a_2.a(fillWidth, d5.h_2.l(colors.toList()), null, 6)
                    // The same spacing value is passed to the padding call below and again after
                    // the icon button, so changing it moves both.
                    val spacing = 4f
                    val padded = androidx.compose.foundation.layout.a_2.l(background, spacing, 44f, 20f, 16f)

                    // Box
                    val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box, Row and Column each run the same sequence of calls in the same order.
                    // Each opens with startNode() and is matched by one of the three endNode() calls
                    // at the end.
                    val boxHash = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    // Resolved through the composer before startNode(), and handed to the node at
                    // the end of the sequence via SetModifier.
                    val boxModifier = composer.materializeModifier(padded)
                    val constructor: () -> LayoutNode = ComposeUiNode.Constructor
                    composer.startNode()
                    // inserting is true the first time this position is composed, when a new node
                    // is created; on later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetMeasurePolicy
                    // Each apply records a setter that runs on the current node with the given
                    // value.
                    composer.apply(boxPolicy, setMeasurePolicy)
                    val setLocals: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
                    composer.apply(boxLocals, setLocals)
                    val setHash: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter runs only when inserting is true or the value from
                    // rememberedValue() differs from the hash read earlier.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        h.d_2.p(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier: (LayoutNode, Any?) -> Unit = ComposeUiNode.SetModifier
                    composer.apply(boxModifier, setModifier)

                    // Row
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    // Row children are placed from the start and centred vertically.
                    val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The Row gets no modifier of its own; the padding and background belong to
                    // the Box.
                    val rowModifier = composer.materializeModifier(modifierCompanion)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(rowPolicy, setMeasurePolicy)
                    composer.apply(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        h.d_2.p(rowHash, composer, rowHash, setHash)
                    }
                    composer.apply(rowModifier, setModifier)
                    val icon: ComposableLambda = IconContents.iconButtonContent
                    // first must be a function in kind 1. It is passed here as the icon button's
                    // action.
                    Q_2.d(first as Function0<*>, null, false, null, null, icon, composer, 196608, 30)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, spacing))

                    // Column
                    val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The Column is emitted inside the still-open Row after the icon button, so it
                    // is placed after the button.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(modifierCompanion)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(columnPolicy, setMeasurePolicy)
                    composer.apply(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        h.d_2.p(columnHash, composer, columnHash, setHash)
                    }
                    composer.apply(columnModifier, setModifier)
                    val titleStyle = TextStyle.a(composer.consume(LocalTypography).titleMedium, AppColors.textPrimary, 0L, FontWeight.SemiBold, null, 0L, 0L, null, null,
                        16777210)
                    // second must be a String in kind 1; it is the title text.
                    A1_2.b(second as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65534)
                    // This startReplaceGroup call pairs with the endReplaceGroup() that follows the subtitle block.
                    composer.startReplaceGroup(-1214549239)
                    val subtitle = third as String
                    // An empty subtitle draws no second text; the replace group is still opened
                    // and closed, so the group structure is the same either way.
                    if (subtitle.length > 0) {
                        A1_2.b(subtitle, null, AppColors.textSecondary, Q7.b_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3456, 0, 131058)
                    }
                    composer.endReplaceGroup()
                    // Three endNode() calls, one for each of Column, Row and Box. Add or remove one
                    // here whenever a layout block is added or removed above.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
            }
            else -> {
                val rowScope = p1 as O_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 to 3 are clear, this adds 4 or 2 depending on composer.changed(rowScope).
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!composer.changed(rowScope)) 2 else 4)
                }
                // For example, changed 16 with composer.changed(rowScope) false becomes 18, and 18 and
                // 0x5b is 18.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One item is emitted per navigation item, in list order.
                    for (action in MainScreen.navItems as List<NavItem>) {
                        // The entry state is read once per item.
                        val entry = (third as MutableState<Any?>).value as NavBackStackEntry?
                        // Selected when any destination in the current hierarchy has this route
                        var selected = false
                        // A null entry or a null destination leaves every item unselected.
                        if (entry != null) {
                            val destination = entry.destination
                            if (destination != null) {
                                // hierarchy yields the destination itself and then each parent
                                // graph, so a nested destination also selects the item whose route
                                // is its enclosing graph's route.
                                val iterator = destination.hierarchy.iterator()
                                while (iterator.hasNext()) {
                                    // Destinations are matched on their route against the item's route.
                                    // The first match stops the scan.
                                    if ((iterator.next() as NavDestination).route == action.route) {
                                        selected = true
                                        break
                                    }
                                }
                            }
                        }
                        // The click action receives the route from first, the item, and the
                        // controller from second.
                        val onClick = ClickAction(first as String?, action, second as NavHostController, 5)
                        // Icon and label share NavigateItemContent with variants 0 and 1, and both
                        // are given the selected flag.
                        val itemIcon = composableLambda(composer, 666101957, true, NavigateItemContent(action, selected, 0))
                        val itemLabel = composableLambda(composer, 1084839010, true, NavigateItemContent(action, selected, 1))
                        // Declared var because it is replaced by the theme default when it holds
                        // 16L.
                        var selectedText = AppColors.accent
                        val indicator = Color.f
                        val unselected = Color.g
                        val defaults: B0_2 = Q_2.g(composer.consume(LocalColorScheme))
                        // 16L marks an unspecified colour; those take the default
                        val selectedIcon = if (selectedText != 16L) selectedText else defaults.a
                        if (selectedText == 16L) {
                            selectedText = defaults.b
                        }
                        val indicatorColor = if (indicator != 16L) indicator else defaults.c
                        // Unless it is 16L, the single unselected colour is used for the
                        // unselected icon and text and for both disabled colours.
                        val unselectedIcon = if (unselected != 16L) unselected else defaults.d
                        val unselectedText = if (unselected != 16L) unselected else defaults.e
                        val disabledIcon = if (unselected != 16L) unselected else defaults.f
                        val disabledText = if (unselected != 16L) unselected else defaults.g
                        // Only the rowScope bits of changed are passed on: changed 18 gives 18 and
                        // 0xe = 2, and 2 or 0x180c00 is 0x180c02.
                        L0_2.b(rowScope, selected, onClick, itemIcon, null, false, itemLabel, false,
                            B0_2(selectedIcon, selectedText, indicatorColor, unselectedIcon, unselectedText, disabledIcon, disabledText),
                            null, composer, (changed and 0xe) or 0x180c00)
                    }
                }
            }
        }
        return Unit
    }
}
