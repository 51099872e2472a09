package app.home.screens

import K.A1_2
import K.Q_2
import N.b0_2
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
import q3.z_2
import rows.RecentlyAddedContent
import theme.AppColors
import v.M_2
import v.O_2

/**
 * Composable lambda shared by two call sites: kind 0 draws the "Recently Added" section,
 * kind 1 draws the mini player card for the current song.
 */
class HomeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind picks the branch in invoke. 0 comes from the NavigateAction constructor and 1 from the
     * Song constructor. Any other value would take the kind 1 branch.
     */
    val kind: Int
    val content: Any?
    val playbackState: b0_2
    val model: Any?
    val onClick: Any?

    constructor(content: () -> Unit, playbackState: b0_2, model: SongQueueClickHandler, onClick: b0_2) {
        this.kind = 0
        this.content = content
        this.playbackState = playbackState
        this.model = model
        this.onClick = onClick
    }

    /**
     * Here content is the song on the card, and null draws nothing. onClick is the NavigateAction
     * fired by tapping the card, and model is the PlayerViewModel behind the three buttons. The
     * fields are typed Any?, so invoke casts them per kind and a mismatch throws
     * ClassCastException.
     */
    constructor(content: Song?, playbackState: b0_2, onClick: NavigateAction, model: PlayerViewModel) {
        this.kind = 1
        this.content = content
        this.playbackState = playbackState
        this.onClick = onClick
        this.model = model
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Z.l_2.a
        when (this.kind) {
            0 -> {
                val composer = composerArg as N.p_2
                val changed = (changedArg as Number).toInt()
                // When the changed flags masked with 0x51 equal 16 and composer.z() is true, the
                // section goes through composer.N() and emits nothing.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    SectionHeader("Recently Added", this.content as () -> Unit)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    // onClick here is the b0_2 from the first constructor. A true value draws
                    // ContentTemplate(4) in the row instead of the recently added items, and a
                    // non-Boolean value throws on the cast.
                    if ((this.onClick as b0_2).value as Boolean) {
                        composer.S(-1904243056)
                        val contentPadding = androidx.compose.foundation.layout.a_2.a(20f, 2)
                        r3.r_2.e(null, null, contentPadding, false, v.g_2(14f), null, null, false, ContentTemplate(4), composer, 100688256)
                        composer.q(false)
                    } else {
                        composer.S(-1903939721)
                        val contentPadding = androidx.compose.foundation.layout.a_2.a(20f, 2)
                        val spacing = v.g_2(14f)
                        composer.S(1462609088)
                        val stateChanged = composer.f(this.playbackState)
                        val clickHandler = this.model as SongQueueClickHandler
                        val invalid = stateChanged or composer.f(clickHandler)
                        // Remembered row content, rebuilt when the state or the handler changes
                        var rowContent = composer.I()
                        // The row content is built once and reused. It is rebuilt only when
                        // composer.f reports a change in playbackState or the click handler, or
                        // when composer.I() returns N.l_2.a, compared by identity.
                        if (invalid || rowContent === N.l_2.a) {
                            rowContent = RecentlyAddedContent(2, this.playbackState, clickHandler)
                            composer.c0(rowContent)
                        }
                        val items = rowContent as Function1<*, *>
                        composer.q(false)
                        r3.r_2.e(null, null, contentPadding, false, spacing, null, null, false, items, composer, 24960)
                        composer.q(false)
                    }
                    // Spacing is 12 under the header and 28 after the row, whichever branch ran.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 28f))
                }

                return Unit
            }

            else -> {
                val composer = composerArg as N.p_2
                // With no current song the card is not drawn at all, and invoke still returns
                // Unit.
                val song = this.content as Song?
                if (song != null) {
                    val progress: Float
                    // The duration check keeps a zero duration from dividing by zero. Position
                    // 30000 with duration 120000 gives 0.25. Position is not clamped here, so a
                    // position past the duration gives a value above 1.
                    if ((this.playbackState.value as PlayerState).duration > 0L) {
                        progress = (this.playbackState.value as PlayerState).position.toFloat() / (this.playbackState.value as PlayerState).duration
                    } else {
                        progress = 0.0f
                    }
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val horizontalPadding = 10f
                    val smallGap = 6f
                    val outerModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, smallGap, horizontalPadding, 0f)
                    val topStart = Z.b_2.a

                    // Outer box node
                    val boxPolicy = v.o_2.e(topStart, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = Z.a_2.d(composer, outerModifier)
                    val nodeConstructor = x0.i.b
                    // Every composer.W() node block in this branch is balanced by a later
                    // composer.q(true). They nest in this order: outer box, card row, artwork,
                    // optional placeholder and overlay, text column, play button, then track.
                    // Moving a block without its matching composer.q(true) unbalances the nesting.
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    val setMeasurePolicy = x0.i.e
                    N.d_2.R(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = x0.i.d
                    N.d_2.R(composer, boxLocals, setLocals)
                    val setKeyHash = x0.i.f
                    // The key hash setter runs when composer.O_3 is true or when composer.I()
                    // differs from composer.P. The same check repeats for every node below.
                    if (composer.O_3 || composer.I() != boxKeyHash) {
                        h.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = x0.i.c
                    N.d_2.R(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    val cardWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val cardHeight = 68f
                    val cardSized = androidx.compose.foundation.layout.c_2.e(cardWidth, cardHeight)
                    val cornerRadius = 16f
                    // cornerRadius 16 is shared by the card clip, the border shape, the artwork
                    // corners and the track corners. Changing it in one place only would misalign
                    // those edges.
                    val cardBackground = androidx.compose.foundation.a_2.a(n3.a_2.m(cardSized, A.e_2.a(cornerRadius)), AppColors.cardBrush, null, 6)
                    val white = g0.v_2.c
                    // The border is white at 0.08 alpha and 0.5 wide, drawn on the same shape as
                    // the card clip.
                    val borderColor = g0.v_2.b(white, 0.08f)
                    val cardShape = A.e_2.a(cornerRadius)
                    val borderBrush = V_2(borderColor)
                    val cardModifier = androidx.compose.foundation.a_2.e(cardBackground.g(BorderModifierNodeElement(0.5f,
                            borderBrush, cardShape)), false, null, this.onClick as NavigateAction, 7)

                    // Card row node
                    val centerVertically = Z.b_2.A
                    val rowPolicy = M_2.a(v.j_2.a, centerVertically, composer, 48)
                    val cardKeyHash = composer.P
                    val cardLocals = composer.m()
                    val cardMaterialized = Z.a_2.d(composer, cardModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    N.d_2.R(composer, rowPolicy, setMeasurePolicy)
                    N.d_2.R(composer, cardLocals, setLocals)
                    if (composer.O_3 || composer.I() != cardKeyHash) {
                        h.d_2.p(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    N.d_2.R(composer, cardMaterialized, setModifier)
                    val rowScope = O_2.a

                    // Artwork box node
                    val artworkModifier = androidx.compose.foundation.layout.c_2.h(modifier, cardHeight)
                    val artworkPolicy = v.o_2.e(topStart, false)
                    val artworkKeyHash = composer.P
                    val artworkLocals = composer.m()
                    val artworkMaterialized = Z.a_2.d(composer, artworkModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    N.d_2.R(composer, artworkPolicy, setMeasurePolicy)
                    N.d_2.R(composer, artworkLocals, setLocals)
                    if (composer.O_3 || composer.I() != artworkKeyHash) {
                        h.d_2.p(artworkKeyHash, composer, artworkKeyHash, setKeyHash)
                    }
                    N.d_2.R(composer, artworkMaterialized, setModifier)
                    val artworkUrl = song.thumbnailUrl
                    // An empty artworkUrl is passed as null. The same empty check below then draws
                    // the placeholder icon over it.
                    F3.w_2.b(if (artworkUrl.length == 0) null else artworkUrl,
                            n3.a_2.m(androidx.compose.foundation.layout.c_2.c(1.0f), A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), composer,
                            1572912)
                    // This composer.S group is balanced by the composer.q(false) after the
                    // placeholder block, whether or not the placeholder is drawn. The overlay
                    // group below follows the same rule.
                    composer.S(330556673)
                    val urlLength = artworkUrl.length
                    val center = Z.b_2.e
                    val rectangle = g0.M_2.a
                    // The placeholder and the playing overlay use the same clip arguments as the
                    // artwork, so they cover it exactly.
                    if (urlLength == 0) {
                        val placeholderModifier = androidx.compose.foundation.a_2.b(n3.a_2.m(androidx.compose.foundation.layout.c_2.c(1.0f),
                                A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), AppColors.placeholderBackground, rectangle)
                        val placeholderPolicy = v.o_2.e(center, false)
                        val placeholderKeyHash = composer.P
                        val placeholderLocals = composer.m()
                        val placeholderMaterialized = Z.a_2.d(composer, placeholderModifier)
                        composer.W()
                        if (composer.O_3) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.f0()
                        }
                        N.d_2.R(composer, placeholderPolicy, setMeasurePolicy)
                        N.d_2.R(composer, placeholderLocals, setLocals)
                        if (composer.O_3 || composer.I() != placeholderKeyHash) {
                            h.d_2.p(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash)
                        }
                        N.d_2.R(composer, placeholderMaterialized, setModifier)
                        val icon = AppUtils.musicNote()
                        val tint = AppColors.placeholderTint
                        K.M_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(modifier, 28f), tint, composer, 3504, 0)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.S(330576138)
                    // The overlay is emitted after the artwork and the placeholder, so it sits
                    // above both while isPlaying is true.
                    if ((this.playbackState.value as PlayerState).isPlaying) {
                        val overlayModifier = androidx.compose.foundation.a_2.b(n3.a_2.m(androidx.compose.foundation.layout.c_2.c(1.0f),
                                A.e_2.b(cornerRadius, 0.0f, cornerRadius, 6)), g0.v_2.b(g0.v_2.b, 0.45f), rectangle)
                        val overlayPolicy = v.o_2.e(center, false)
                        val overlayKeyHash = composer.P
                        val overlayLocals = composer.m()
                        val overlayMaterialized = Z.a_2.d(composer, overlayModifier)
                        composer.W()
                        if (composer.O_3) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.f0()
                        }
                        N.d_2.R(composer, overlayPolicy, setMeasurePolicy)
                        N.d_2.R(composer, overlayLocals, setLocals)
                        if (composer.O_3 || composer.I() != overlayKeyHash) {
                            h.d_2.p(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                        }
                        N.d_2.R(composer, overlayMaterialized, setModifier)
                        PlayingIndicator()
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)

                    // Title and artist column node
                    val textModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(modifier, true), 14f, 0.0f, 2)
                    val columnPolicy = v.r_2.a(v.j_2.c, Z.b_2.C, composer, 0)
                    val textKeyHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = Z.a_2.d(composer, textModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    N.d_2.R(composer, columnPolicy, setMeasurePolicy)
                    N.d_2.R(composer, textLocals, setLocals)
                    if (composer.O_3 || composer.I() != textKeyHash) {
                        h.d_2.p(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    N.d_2.R(composer, textMaterialized, setModifier)
                    val titleColor = AppColors.titleText
                    val titleSize = Q7.b_2.y(13)
                    val semiBold = L0.k_2.f
                    A1_2.b(song.title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            200064, 3120, 120786)
                    // thinSize 3 sets both the gap between title and artist and the height of the
                    // progress track.
                    val thinSize = 3f
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, thinSize))
                    val subtitleColor = AppColors.subtitleText
                    val subtitleSize = Q7.b_2.y(11)
                    A1_2.b(song.artist, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3456, 3120, 120818)
                    composer.q(true)

                    val viewModel: PlayerViewModel
                    // viewModel is assigned once here and reused by the play and next actions. The
                    // ints 1, 2 and 3 go with previous, play/pause and next.
                    val previousAction = ViewModelActionLambda(run { viewModel = this.model as PlayerViewModel; viewModel }, 1)
                    val buttonSize = 40f
                    Q_2.d(previousAction, androidx.compose.foundation.layout.c_2.h(modifier, buttonSize), false, null, null, PlayerButtonContent.previous, composer,
                            196656, 28)

                    // Play/pause button box node
                    val playClip = n3.a_2.m(androidx.compose.foundation.layout.c_2.h(modifier, 38f), A.e_2.a)
                    val accent = AppColors.accentBrush
                    val playModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.a(playClip, accent, null,
                            6), false, null, ViewModelActionLambda(viewModel, 2), 7)
                    val playPolicy = v.o_2.e(center, false)
                    val playKeyHash = composer.P
                    val playLocals = composer.m()
                    val playMaterialized = Z.a_2.d(composer, playModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    N.d_2.R(composer, playPolicy, setMeasurePolicy)
                    N.d_2.R(composer, playLocals, setLocals)
                    if (composer.O_3 || composer.I() != playKeyHash) {
                        h.d_2.p(playKeyHash, composer, playKeyHash, setKeyHash)
                    }
                    N.d_2.R(composer, playMaterialized, setModifier)
                    // The icon and the content description both follow isPlaying, so "Pause" is
                    // announced while playing and "Play" otherwise.
                    K.M_2.a(if ((this.playbackState.value as PlayerState).isPlaying) z_2.P() else r6.u_2.F(),
                            if ((this.playbackState.value as PlayerState).isPlaying) "Pause" else "Play",
                            androidx.compose.foundation.layout.c_2.h(modifier, 22f), white, composer, 3456, 0)
                    composer.q(true)
                    Q_2.d(ViewModelActionLambda(viewModel, 3), androidx.compose.foundation.layout.c_2.h(modifier, buttonSize), false, null, null,
                            PlayerButtonContent.next, composer, 196656, 28)
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, smallGap))
                    composer.q(true)

                    // Progress track box node
                    val trackModifier = androidx.compose.foundation.a_2.b(n3.a_2.m(boxScope.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), thinSize), Z.b_2.x), A.e_2.b(0.0f, cornerRadius, cornerRadius, 3)), AppColors.progressTrack, rectangle)
                    val trackPolicy = v.o_2.e(topStart, false)
                    val trackKeyHash = composer.P
                    val trackLocals = composer.m()
                    val trackMaterialized = Z.a_2.d(composer, trackModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.f0()
                    }
                    N.d_2.R(composer, trackPolicy, setMeasurePolicy)
                    N.d_2.R(composer, trackLocals, setLocals)
                    if (composer.O_3 || composer.I() != trackKeyHash) {
                        h.d_2.p(trackKeyHash, composer, trackKeyHash, setKeyHash)
                    }
                    N.d_2.R(composer, trackMaterialized, setModifier)
                    // The filled bar passes progress where the full track passes 1.0f, so a
                    // progress of 0.25 fills a quarter of the track's width.
                    v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier,
                            progress), 1.0f), accent, null, 6), composer, 0)
                    composer.q(true)
                    composer.q(true)
                }

                return Unit
            }
        }
    }
}
