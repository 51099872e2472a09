/*
 * A suspend block for a coroutine builder: invoked with any scope, it runs a SongSaveJob for its
 * view model and song and returns when run does.
 */
package app.downloads

import app.model.Song
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that downloads one song past the quota check, through SongSaveJob. The
 * continuation slot is the release form's; callers pass null.
 */
class SongDownloadTask(
    private val vm: DownloadViewModel,
    private val song: Song,
    continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SongSaveJob(vm, song).run()
}
