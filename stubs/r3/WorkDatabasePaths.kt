// Stand-in for WorkManager's database path helper fields under their shrunk names: `m_2` holds the
// migration's log tag (`a`) and the suffixes of SQLite's side files (`b`).
package r3

import androidx.work.Logger

object m_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkDbMigration")

    @JvmField
    val b: List<String> = listOf("-journal", "-shm", "-wal")
}
