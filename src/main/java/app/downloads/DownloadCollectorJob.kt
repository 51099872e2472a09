/*
 * Collects the repo's downloaded-id set and rebuilds the song list on each change, cancelling any
 * unfinished rebuild.
 */
package app.downloads

import kotlinx.coroutines.flow.collectLatest

class DownloadCollectorJob(private val vm: DownloadViewModel) {

    suspend fun run() {
        vm.downloadedSongsFlow.collectLatest { ids ->
            DownloadedSongsLoader(vm).invoke(ids)
        }
    }
}
