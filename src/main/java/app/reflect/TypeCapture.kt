package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/**
 * Holds one shared key instance, exposed both as a static field and through [typeToken].
 */
object TypeCapture {
    /**
     * The anonymous subclass is created once, so every caller gets this same instance.
     */
    @JvmField
    val typeToken: CallableDescriptor.UserDataKey<Any> = object : CallableDescriptor.UserDataKey<Any> {}

    @JvmStatic
    fun typeToken(): CallableDescriptor.UserDataKey<Any> {
        // Returns the field itself, never a new anonymous subclass.
        return typeToken
    }
}
