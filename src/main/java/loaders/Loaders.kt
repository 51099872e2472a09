package loaders

class RegistryLoader(val registry: MutableList<Any>)

class BasicLoader

class FallbackLoader
