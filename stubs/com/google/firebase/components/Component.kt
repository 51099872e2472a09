// Stand-in for firebase-components: a set component names the interface whose set of values it
// joins, what it depends on and the factory that makes its value from a container of the others.
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T
}

class Dependency private constructor(val anInterface: Class<*>, val isRequired: Boolean) {
    companion object {
        @JvmStatic
        fun required(anInterface: Class<*>) = Dependency(anInterface, true)
    }
}

class Component<T> private constructor(val providedInterface: Class<T>, val dependencies: List<Dependency>, val factory: ComponentFactory<T>) {
    class Builder<T>(private val anInterface: Class<T>) {
        private val dependencies = ArrayList<Dependency>()
        private var factory: ComponentFactory<T>? = null

        fun add(dependency: Dependency) = apply { dependencies.add(dependency) }

        fun factory(factory: ComponentFactory<T>) = apply { this.factory = factory }

        fun build() = Component(anInterface, dependencies, checkNotNull(factory) { "Missing required property: factory." })
    }

    companion object {
        @JvmStatic
        fun <T> intoSet(value: T, anInterface: Class<T>): Component<T> = intoSetBuilder(anInterface).factory { value }.build()

        @JvmStatic
        fun <T> intoSetBuilder(anInterface: Class<T>) = Builder(anInterface)
    }
}
