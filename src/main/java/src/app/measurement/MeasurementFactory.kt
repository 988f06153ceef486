/*
 * For kind 0, returns the MeasurementManager for the constructor's context, wrapped in a
 * MeasurementManagerWrapper.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementFactory(private val context: Context, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Context
                val manager = MeasurementManager.get(context)
                // requireNotNull throws IllegalArgumentException when no manager is returned. The
                // p1 argument is only type-checked and is not used for the lookup.
                return MeasurementManagerWrapper(requireNotNull(manager) as MeasurementManager)
            }
            1 -> {
                p1 as Context
                throw RuntimeException("Stub!")
            }
            else -> {
                p1 as Context
                throw RuntimeException("Stub!")
            }
        }
    }
}
