// Stand-in for firebase-components: a set component holds what it depends on and the factory that
// makes its value from a container of the others.
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T
}

class Dependency private constructor(val anInterface: Class<*>) {
    companion object {
        @JvmStatic
        fun required(anInterface: Class<*>) = Dependency(anInterface)
    }
}

class Component<T> private constructor(val dependencies: List<Dependency>, val factory: ComponentFactory<T>) {
    /**
     * anInterface is not kept, so the component records nothing it provides, and add lacks
     * firebase-components' check against depending on that interface.
     */
    class Builder<T>(anInterface: Class<T>) {
        private val dependencies = ArrayList<Dependency>()
        private var factory: ComponentFactory<T>? = null

        fun add(dependency: Dependency) = apply { dependencies.add(dependency) }

        fun factory(factory: ComponentFactory<T>) = apply { this.factory = factory }

        fun build() = Component(dependencies, checkNotNull(factory) { "Missing required property: factory." })
    }

    companion object {
        @JvmStatic
        fun <T> intoSet(value: T, anInterface: Class<T>): Component<T> = intoSetBuilder(anInterface).factory { value }.build()

        @JvmStatic
        fun <T> intoSetBuilder(anInterface: Class<T>) = Builder(anInterface)
    }
}
