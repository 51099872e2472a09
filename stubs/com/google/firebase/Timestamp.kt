// Stand-in for Firebase's Timestamp: seconds and nanoseconds since the epoch, ordered by time.
package com.google.firebase

import java.util.Date

/**
 * Neither part is range-checked, unlike Firebase's constructor.
 */
data class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), Math.floorMod(date.time, 1000L).toInt() * 1_000_000)

    override fun compareTo(other: Timestamp) = compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })
}
