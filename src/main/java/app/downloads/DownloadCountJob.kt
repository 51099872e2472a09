/*
 * Downloads one song, then republishes the remaining daily download count into the view model's
 * count state.
 */
package app.downloads

import app.model.Song

class DownloadCountJob(private val vm: DownloadViewModel, private val song: Song) {

    suspend fun run() {
        vm.downloadRepo.download(song)
        vm.downloadCountState.value = vm.downloadRepo.remainingDownloadsToday()
    }
}
