// Stand-ins for WorkManager's work-spec records: a WorkSpec (its id and generation) and the
// WorkGenerationalId of one generation of it.
package androidx.work.impl.model

class WorkSpec(@JvmField val id: String, @JvmField val generation: Int)

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
