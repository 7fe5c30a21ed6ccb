/*
 * Supplies a one-shot vibration effect lasting 1000 milliseconds at the device's default
 * amplitude.
 */
package haptics

import android.os.VibrationEffect

object VibrationEffects {
    /** One second at the default strength. */
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
}
