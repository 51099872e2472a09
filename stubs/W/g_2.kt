// Stand-in for Compose's SaveableStateHolder under its shrunk name, which NavHost's entry content takes.
package W

interface g_2
