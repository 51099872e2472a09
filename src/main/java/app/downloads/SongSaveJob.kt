/*
 * Runs the repository download for the captured song and updates no view-model state.
 */
package app.downloads

import app.model.Song

class SongSaveJob(private val vm: DownloadViewModel, private val song: Song) {

    suspend fun run() {
        vm.downloadRepo.download(song)
    }
}
