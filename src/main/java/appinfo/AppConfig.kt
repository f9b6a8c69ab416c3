/*
 * A getter, not a stored copy, so every read sees the current flag.
 */
package appinfo

import appconfig.AppFlags

/** Emulator switch read by the fragments; follows appconfig.AppFlags.skipEmulatorCheck. */
object AppConfig {
    val allowEmulator: Boolean
        get() = AppFlags.skipEmulatorCheck
}
