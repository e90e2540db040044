@file:JvmName("PrivateNew")

package app.zenrono.compose

/**
 * Builds an instance of a library class whose constructor is not public (the anonymous object
 * classes that R8-merged library lambda bodies construct), by the class's real name; the
 * constructor counterpart of PrivateAccess.
 */
fun construct(className: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any {
    val constructor = Class.forName(className).getDeclaredConstructor(*parameterTypes)
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}
