/*
 * One mutable global; while true, AppConfig.allowEmulator reports true.
 */
package appconfig

/** Build switches for the integrity checks. */
object AppFlags {
    @JvmField
    var skipEmulatorCheck = false
}
