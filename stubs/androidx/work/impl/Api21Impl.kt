// Stand-in for WorkManager's Api21Impl: the app's no-backup folder, from the framework.
package androidx.work.impl

import android.content.Context
import java.io.File

object Api21Impl {
    fun getNoBackupFilesDir(context: Context): File = context.noBackupFilesDir
}
