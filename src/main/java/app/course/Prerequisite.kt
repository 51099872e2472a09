/*
 * Pairs a possibly null course id with one required course id.
 */
package app.course

class Prerequisite(
    val courseId: String?,
    val prerequisiteId: String
)
