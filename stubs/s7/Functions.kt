// Stand-in for kotlin-stdlib's function types under their shrunk names: each is the real FunctionN,
// so its instances pass wherever a Kotlin function is expected.
package s7

interface a_2 : Function0<Any?>

interface c_2 : Function1<Any?, Any?>

interface e_2 : Function2<Any?, Any?, Any?>

interface f_2 : Function3<Any?, Any?, Any?, Any?>

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?>
