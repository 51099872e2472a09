// Stand-ins for WorkManager's database path helpers under their shrunk names: `m_2` holds the
// migration's log tag (`a`) and the suffixes of SQLite's side files (`b`); `a_2.a.a(context)` is
// the app's no-backup folder, from the framework.
package r3

import android.content.Context
import androidx.work.Logger
import java.io.File

object m_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkDbMigration")

    @JvmField
    val b: List<String> = listOf("-journal", "-shm", "-wal")
}

class a_2 private constructor() {
    fun a(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField
        val a = a_2()
    }
}
