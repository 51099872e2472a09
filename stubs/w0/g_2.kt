// Stand-in for a Compose ui value type under its shrunk name that AppUtils' abstract members take.
package w0

abstract class g_2
