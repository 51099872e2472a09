/*
 * Builds two pieces of a home screen by driving the Compose Composer directly. The kind field is
 * fixed by whichever constructor ran, and it picks the path. Kind 0 emits a "Recently Added"
 * header, then a list call whose content is a four-slot ContentTemplate or a remembered
 * RecentlyAddedContent, chosen by a Boolean MutableState. Kind 1 reads PlayerState to compute a
 * progress fraction, then emits nested layout nodes: the card's artwork, title and artist,
 * previous, play/pause and next controls, and a bottom progress track. Every start call must meet
 * its matching end call in the same order on each composition.
 */
package app.home.screens

import K.A1_2
import K.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.music.ui.NavigateAction
import app.music.ui.SongQueueClickHandler
import app.music.ui.ViewModelActionLambda
import androidx.compose.foundation.BorderModifierNodeElement
import app.player.PlayerButtonContent
import app.player.PlayerState
import app.player.PlayerViewModel
import app.player.util.AppUtils
import components.PlayingIndicator
import g0.V_2
import app.model.Song
import placeholders.ContentTemplate
import androidx.compose.material.icons.Icons
import rows.RecentlyAddedContent
import theme.AppColors
import v.O_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Composable lambda shared by two call sites: kind 0 draws the "Recently Added" section,
 * kind 1 draws the mini player card for the current song.
 */
class HomeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke sends any value other than
     * 0 down the player card path.
     */
    val kind: Int
    /**
     * For kind 0 this is the () -> Unit handed to SectionHeader. For kind 1 it is a nullable Song,
     * and a null song makes invoke emit nothing.
     */
    val content: Any?
    val playbackState: MutableState<Any?>
    /**
     * Holds a SongQueueClickHandler for kind 0, used both as a remember key and as an argument to
     * RecentlyAddedContent. Holds a PlayerViewModel for kind 1, wrapped by each
     * ViewModelActionLambda. Because each constructor also sets kind, every branch's cast matches
     * what was stored.
     */
    val model: Any?
    val onClick: Any?

    constructor(content: () -> Unit, playbackState: MutableState<Any?>, model: SongQueueClickHandler, onClick: MutableState<Any?>) {
        // Section variant: onClick holds the MutableState whose Boolean value chooses between the
        // template row and the real recently added content.
        this.kind = 0
        this.content = content
        this.playbackState = playbackState
        this.model = model
        this.onClick = onClick
    }

    /**
     * Player card variant. The parameters arrive in a different order from the field assignments:
     * onClick is the NavigateAction attached to the whole card, and model is the PlayerViewModel
     * behind the buttons.
     */
    constructor(content: Song?, playbackState: MutableState<Any?>, onClick: NavigateAction, model: PlayerViewModel) {
        this.kind = 1
        this.content = content
        this.playbackState = playbackState
        this.onClick = onClick
        this.model = model
    }

    /**
     * The arguments arrive untyped, so composerArg must be a Composer in both paths. Only kind 0
     * reads changedArg, as a Number. Kind 1 never skips, so it re-emits the whole card on every
     * call. Both paths return Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The empty Modifier is the base of every size and spacing chain below, so no outer
        // modifier leaks into these children.
        val modifier = Modifier
        when (this.kind) {
            0 -> {
                val composer = composerArg as Composer
                // A changedArg that is not a Number throws here before anything is emitted.
                val changed = (changedArg as Number).toInt()
                // When the changed flags masked with 0x51 equal 16 and composer.skipping is true,
                // the section goes through composer.skipToGroupEnd() and emits nothing.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emission order sets layout order: header first, then a 12f call, the list,
                    // and a closing 28f call.
                    SectionHeader("Recently Added", this.content as () -> Unit)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    // onClick here is the MutableState from the first constructor. A true value draws
                    // ContentTemplate(4) in the row instead of the recently added items, and a
                    // non-Boolean value throws on the cast.
                    if ((this.onClick as MutableState<Any?>).value as Boolean) {
                        // The two branches use different group keys, so flipping the Boolean makes
                        // the composer replace the other branch's slots rather than reuse them.
                        composer.startReplaceGroup(-1904243056)
                        val contentPadding = androidx.compose.foundation.layout.a_2.a(20f, 2)
                        // ContentTemplate(4) is created fresh on each composition here, unlike the
                        // real content, which is remembered.
                        r3.r_2.e(null, null, contentPadding, false, v.g_2(14f), null, null, false, ContentTemplate(4), composer, 100688256)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1903939721)
                        val contentPadding = androidx.compose.foundation.layout.a_2.a(20f, 2)
                        val spacing = v.g_2(14f)
                        // This inner group holds just the remembered slot, so the slot's position
                        // stays fixed no matter what the surrounding branch emits.
                        composer.startReplaceGroup(1462609088)
                        val stateChanged = composer.changed(this.playbackState)
                        val clickHandler = this.model as SongQueueClickHandler
                        // The Boolean or is not short-circuiting, so both composer.changed calls
                        // run every time. That keeps the number of slots read the same on each
                        // composition.
                        val invalid = stateChanged or composer.changed(clickHandler)
                        // Remembered row content, rebuilt when the state or the handler changes
                        var rowContent = composer.rememberedValue()
                        // The row content is built once and reused. It is rebuilt only when
                        // composer.changed reports a change in playbackState or the click handler, or
                        // when composer.rememberedValue() returns Composer.Empty, compared by
                        // identity.
                        if (invalid || rowContent === Composer.Empty) {
                            rowContent = RecentlyAddedContent(2, this.playbackState, clickHandler)
                            // Storing the new instance means later compositions with unchanged
                            // keys get this same object back from rememberedValue.
                            composer.updateRememberedValue(rowContent)
                        }
                        // The remembered value must be a Function1, or this cast throws
                        // ClassCastException.
                        val items = rowContent as Function1<*, *>
                        composer.endReplaceGroup()
                        // Uses the same padding and spacing as the template branch, so switching
                        // branches keeps the row's geometry; only the content and the final flags
                        // differ.
                        r3.r_2.e(null, null, contentPadding, false, spacing, null, null, false, items, composer, 24960)
                        composer.endReplaceGroup()
                    }
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28f))
                }

                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                // A null Song skips the whole card: no nodes are emitted and Unit is returned.
                val song = this.content as Song?
                if (song != null) {
                    val progress: Float
                    // Progress is position divided by duration as a Float. For example, 45000 and
                    // 180000 give 0.25. A duration of zero or below yields 0 and avoids dividing
                    // by zero.
                    if ((this.playbackState.value as PlayerState).duration > 0L) {
                        progress = (this.playbackState.value as PlayerState).position.toFloat() / (this.playbackState.value as PlayerState).duration
                    } else {
                        progress = 0.0f
                    }
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val horizontalPadding = 10f
                    val smallGap = 6f
                    val outerModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, smallGap, horizontalPadding, 0f)
                    // TopStart is shared by the outer box, the artwork box and the progress track
                    // box.
                    val topStart = Alignment.TopStart

                    // Outer box node
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    // The key hash, locals and materialized modifier are read before startNode, so
                    // they describe the node about to be opened.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(outerModifier)
                    // The constructor is used only while composer.inserting, on a node's first
                    // composition; on later passes useNode reuses the existing node.
                    val nodeConstructor = ComposeUiNode.Constructor
                    // Every composer.startNode() node block in this branch is balanced by a later
                    // composer.endNode(). They nest in this order: outer box, card row, artwork,
                    // optional placeholder and overlay, text column, play button, then track.
                    // Moving a block without its matching composer.endNode() unbalances the nesting.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // These setter references are fetched once and applied to every node emitted
                    // in this branch.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    composer.apply(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    composer.apply(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter runs when composer.inserting is true or when
                    // composer.rememberedValue() differs from composer.compoundKeyHash. The same
                    // check repeats for every node below.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        h.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    composer.apply(boxModifier, setModifier)
                    // Kept for the progress track, where it is combined with Alignment.BottomStart
                    // so the track sits along the bottom edge of the outer box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    val cardWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // 68f is also passed as the artwork box's size argument.
                    val cardHeight = 68f
                    val cardSized = androidx.compose.foundation.layout.c_2.e(cardWidth, cardHeight)
                    // 16f is the card's clip and border radius, and it is passed into the corner
                    // shapes of the artwork, placeholder, overlay and track.
                    val cornerRadius = 16f
                    val cardBackground = androidx.compose.foundation.a_2.a(util.AppUtils.clipToShape(cardSized, RoundedCornerShape(cornerRadius.dp)), AppColors.cardBrush, null, 6)
                    val white = Color.c
                    val borderColor = Color.b(white, 0.08f)
                    // The border gets its own RoundedCornerShape with the same 16f radius as the
                    // background clip, so the 0.5f outline follows the clipped edge.
                    val cardShape = RoundedCornerShape(cornerRadius.dp)
                    val borderBrush = V_2(borderColor)
                    // The whole card carries the NavigateAction click. This cast cannot fail here,
                    // because the kind-1 constructor stores a NavigateAction in onClick.
                    val cardModifier = androidx.compose.foundation.a_2.e(cardBackground.then(BorderModifierNodeElement(0.5f,
                            borderBrush, cardShape)), false, null, this.onClick as NavigateAction, 7)

                    // Card row node
                    val centerVertically = Alignment.CenterVertically
                    // Children of this row are placed in emission order: artwork box, text column,
                    // previous button, play button, next button, then a trailing gap.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val cardKeyHash = composer.compoundKeyHash
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = composer.materializeModifier(cardModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(rowPolicy, setMeasurePolicy)
                    composer.apply(cardLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        h.d_2.p(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    composer.apply(cardMaterialized, setModifier)
                    // rowScope is applied, with true, to the text column's modifier.
                    val rowScope = O_2.a

                    // Artwork box node
                    val artworkModifier = androidx.compose.foundation.layout.c_2.h(modifier, cardHeight)
                    val artworkPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val artworkKeyHash = composer.compoundKeyHash
                    val artworkLocals = composer.currentCompositionLocalMap
                    val artworkMaterialized = composer.materializeModifier(artworkModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(artworkPolicy, setMeasurePolicy)
                    composer.apply(artworkLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != artworkKeyHash) {
                        h.d_2.p(artworkKeyHash, composer, artworkKeyHash, setKeyHash)
                    }
                    composer.apply(artworkMaterialized, setModifier)
                    val artworkUrl = song.thumbnailUrl
                    // An empty URL is passed as null. The image is emitted first in the artwork
                    // box, so the placeholder and overlay emitted after it draw on top.
                    F3.w_2.b(if (artworkUrl.length == 0) null else artworkUrl,
                            util.AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.c(1.0f), A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), composer,
                            1572912)
                    // This composer.startReplaceGroup group is balanced by the
                    // composer.endReplaceGroup() after the placeholder block, whether or not the
                    // placeholder is drawn. The overlay group below follows the same rule.
                    composer.startReplaceGroup(330556673)
                    val urlLength = artworkUrl.length
                    val center = Alignment.Center
                    val rectangle = RectangleShape
                    // The placeholder node exists only when the song has no thumbnail URL. In that
                    // case it stacks a music note, tinted placeholderTint, over the image slot.
                    if (urlLength == 0) {
                        val placeholderModifier = androidx.compose.foundation.a_2.b(util.AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.c(1.0f),
                                A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), AppColors.placeholderBackground, rectangle)
                        val placeholderPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val placeholderKeyHash = composer.compoundKeyHash
                        val placeholderLocals = composer.currentCompositionLocalMap
                        val placeholderMaterialized = composer.materializeModifier(placeholderModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        composer.apply(placeholderPolicy, setMeasurePolicy)
                        composer.apply(placeholderLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != placeholderKeyHash) {
                            h.d_2.p(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash)
                        }
                        composer.apply(placeholderMaterialized, setModifier)
                        val icon = AppUtils.musicNote()
                        val tint = AppColors.placeholderTint
                        K.M_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 28f), tint, composer, 3504, 0)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(330576138)
                    // While isPlaying is true, a 0.45-alpha layer with PlayingIndicator covers the
                    // artwork. When playback stops, the group stays but the node inside it is
                    // removed.
                    if ((this.playbackState.value as PlayerState).isPlaying) {
                        val overlayModifier = androidx.compose.foundation.a_2.b(util.AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.c(1.0f),
                                A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), Color.b(Color.b, 0.45f), rectangle)
                        val overlayPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val overlayKeyHash = composer.compoundKeyHash
                        val overlayLocals = composer.currentCompositionLocalMap
                        val overlayMaterialized = composer.materializeModifier(overlayModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        composer.apply(overlayPolicy, setMeasurePolicy)
                        composer.apply(overlayLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                            h.d_2.p(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                        }
                        composer.apply(overlayMaterialized, setModifier)
                        PlayingIndicator()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the artwork box, so the text column that follows becomes the row's
                    // next child.
                    composer.endNode()

                    // Title and artist column node
                    val textModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(modifier, true), 14f, 0.0f, 2)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materializeModifier(textModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(columnPolicy, setMeasurePolicy)
                    composer.apply(textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        h.d_2.p(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    composer.apply(textMaterialized, setModifier)
                    val titleColor = AppColors.titleText
                    val titleSize = Q7.b_2.y(13)
                    val semiBold = FontWeight.SemiBold
                    A1_2.b(song.title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            200064, 3120, 120786)
                    // 3f is both the gap between title and artist and the height argument of the
                    // progress track.
                    val thinSize = 3f
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, thinSize))
                    val subtitleColor = AppColors.subtitleText
                    val subtitleSize = Q7.b_2.y(11)
                    A1_2.b(song.artist, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3456, 3120, 120818)
                    // Closes the text column; the control buttons that follow are siblings in the
                    // card row.
                    composer.endNode()

                    // Assigned once inside run, this PlayerViewModel backs all three
                    // ViewModelActionLambda instances, with codes 1, 2 and 3.
                    val viewModel: PlayerViewModel
                    val previousAction = ViewModelActionLambda(run { viewModel = this.model as PlayerViewModel; viewModel }, 1)
                    val buttonSize = 40f
                    Q_2.d(previousAction, androidx.compose.foundation.layout.c_2.h(modifier, buttonSize), false, null, null, PlayerButtonContent.previous, composer,
                            196656, 28)

                    // Play/pause button box node
                    val playClip = util.AppUtils.clipToShape(androidx.compose.foundation.layout.c_2.h(modifier, 38f), CircleShape)
                    val accent = AppColors.accentBrush
                    val playModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.a(playClip, accent, null,
                            6), false, null, ViewModelActionLambda(viewModel, 2), 7)
                    val playPolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val playKeyHash = composer.compoundKeyHash
                    val playLocals = composer.currentCompositionLocalMap
                    val playMaterialized = composer.materializeModifier(playModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(playPolicy, setMeasurePolicy)
                    composer.apply(playLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != playKeyHash) {
                        h.d_2.p(playKeyHash, composer, playKeyHash, setKeyHash)
                    }
                    composer.apply(playMaterialized, setModifier)
                    // The icon and its content description both follow isPlaying: Pause with
                    // "Pause" while playing, otherwise PlayArrow with "Play".
                    K.M_2.a(if ((this.playbackState.value as PlayerState).isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            if ((this.playbackState.value as PlayerState).isPlaying) "Pause" else "Play",
                            androidx.compose.foundation.layout.c_2.h(modifier, 22f), white, composer, 3456, 0)
                    composer.endNode()
                    // The code-3 button uses PlayerButtonContent.next and the same 40f size as the
                    // previous button, which keeps the controls symmetric.
                    Q_2.d(ViewModelActionLambda(viewModel, 3), androidx.compose.foundation.layout.c_2.h(modifier, buttonSize), false, null, null,
                            PlayerButtonContent.next, composer, 196656, 28)
                    // A trailing 6f gap, the same value as the top padding, is the row's last
                    // child before it closes.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, smallGap))
                    // Closes the card row. The progress track is a sibling of the row inside the
                    // outer box, not part of the row.
                    composer.endNode()

                    // Progress track box node
                    val trackModifier = androidx.compose.foundation.a_2.b(util.AppUtils.clipToShape(boxScope.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), thinSize), Alignment.BottomStart), A.e_2.b(0.0f, cornerRadius, cornerRadius, 3)), AppColors.progressTrack, rectangle)
                    val trackPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val trackKeyHash = composer.compoundKeyHash
                    val trackLocals = composer.currentCompositionLocalMap
                    val trackMaterialized = composer.materializeModifier(trackModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.apply(trackPolicy, setMeasurePolicy)
                    composer.apply(trackLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != trackKeyHash) {
                        h.d_2.p(trackKeyHash, composer, trackKeyHash, setKeyHash)
                    }
                    composer.apply(trackMaterialized, setModifier)
                    // progress is passed where the card's full-width chains pass 1.0f, so a value
                    // of 0.25 sizes the accent fill to a quarter of the 3f track.
                    v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier,
                            progress), 1.0f), accent, null, 6), composer, 0)
                    composer.endNode()
                    // The first endNode closes the track box; this second one closes the outer box
                    // opened at the start of the branch.
                    composer.endNode()
                }

                // Both the null-song and drawn cases end here with Unit.
                return Unit
            }
        }
    }
}
