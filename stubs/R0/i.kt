// Stand-in for Compose ui's TextAlign under its shrunk name (3 is Center); the plain tree draws no text.
package R0

class i(value: Int)
