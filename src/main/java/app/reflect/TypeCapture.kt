package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.OooO00o_2

/**
 * Holds one shared key instance, exposed both as a static field and through [typeToken].
 */
object TypeCapture {
    /**
     * The anonymous subclass is created once, so every caller gets this same instance.
     */
    @JvmField
    val typeToken: OooO00o_2.OooO00o_3<Any> = object : OooO00o_2.OooO00o_3<Any>() {}

    @JvmStatic
    fun typeToken(): OooO00o_2.OooO00o_3<Any> {
        // Returns the field itself, never a new anonymous subclass.
        return typeToken
    }
}
