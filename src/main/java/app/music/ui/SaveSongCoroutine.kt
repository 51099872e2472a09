@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.music.ui

import app.playlist.ui2.AlbumSongsLoader
import app.playlist.ui2.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The work is launched in the scope this coroutine is created with (the effect's), so this
 * coroutine returns at once and AlbumSongsLoader runs until the effect is cancelled.
 */
class SaveSongCoroutine(
    val viewModel: HomeViewModel,
    val songId: String?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var scope: CoroutineScope? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        SaveSongCoroutine(viewModel, songId, completion as Continuation<Any?>).also { it.scope = value as CoroutineScope } as Continuation<Unit>

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        val coroutine = create(scope as CoroutineScope, completion as Continuation<*>) as SaveSongCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // songId must be non-null. A null throws NullPointerException before anything is launched.
        val songId = this.songId!!
        scope!!.launch { AlbumSongsLoader(viewModel, songId)() }
        return Unit
    }
}
