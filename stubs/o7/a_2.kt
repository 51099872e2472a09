// Stand-in for kotlin-stdlib's platform implementation under its shrunk name: `a` the Android API
// level the library runs on (null on a plain JVM).
package o7

object a_2 {
    @JvmField
    val a: Int? = try {
        android.os.Build.VERSION.SDK_INT
    } catch (e: Throwable) {
        null
    }
}
