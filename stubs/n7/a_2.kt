// Stand-in for kotlin-stdlib's reflective Throwable.addSuppressed under its shrunk name.
package n7

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}
