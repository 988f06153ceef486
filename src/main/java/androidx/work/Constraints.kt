package androidx.work

import enums.EnumSupport
import names.NetworkTypeNames

/**
 * Specifies requirements that need to be met before a [WorkRequest] can run.
 */
public class Constraints
    /**
     * The copy constructor passes the same set reference, so the copy and the original share one
     * contentUriTriggers set.
     */
    constructor(
        /**
         * Returns the required network type for this [WorkRequest].
         *
         * @return The network type required for this [WorkRequest]
         */
        public val requiredNetworkType: Int,
        /**
         * Returns whether charging is required for this [WorkRequest].
         *
         * @return `true` if charging is required for this [WorkRequest]
         */
        public val requiresCharging: Boolean,
        /**
         * Returns whether device idle is required for this [WorkRequest].
         *
         * @return `true` if device idle is required for this [WorkRequest].
         */
        public val requiresDeviceIdle: Boolean,
        /**
         * Returns whether battery not low is required for this [WorkRequest].
         *
         * @return Whether battery not low is required
         */
        public val requiresBatteryNotLow: Boolean,
        /**
         * Returns whether storage not low is required for this [WorkRequest].
         *
         * @return Whether storage not low is required
         */
        public val requiresStorageNotLow: Boolean,
        /**
         * Returns the content uri trigger update delay.
         *
         * @return The delay duration in milliseconds
         */
        public val contentTriggerUpdateDelayMillis: Long,
        /**
         * Returns the maximum delay after observing new content uri.
         *
         * @return The delay duration in milliseconds
         */
        public val contentTriggerMaxDelayMillis: Long,
        /**
         * @return Content URI triggers
         */
        public val contentUriTriggers: Set<ContentUriTrigger>,
    ) {
        /**
         * A copy constructor for `Constraints`.
         *
         * @param other The other `Constraints`
         */
        public constructor(other: Constraints) : this(
            other.requiredNetworkType,
            other.requiresCharging,
            other.requiresDeviceIdle,
            other.requiresBatteryNotLow,
            other.requiresStorageNotLow,
            other.contentTriggerUpdateDelayMillis,
            other.contentTriggerMaxDelayMillis,
            other.contentUriTriggers,
        )

        // Runs for both constructors, so the companion default and every copy must also avoid
        // network type 0.
        init {
            if (requiredNetworkType == 0) {
                // A network type of 0 is rejected.
                throw NullPointerException()
            }
        }

        // Compares all eight fields. These must stay the same fields that hashCode mixes, or equal
        // objects could hash differently.
        override fun equals(other: Any?) = when {
            this === other -> true
            other == null || other !is Constraints -> false
            else -> requiresCharging == other.requiresCharging &&
                requiresDeviceIdle == other.requiresDeviceIdle &&
                requiresBatteryNotLow == other.requiresBatteryNotLow &&
                requiresStorageNotLow == other.requiresStorageNotLow &&
                contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis &&
                contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis &&
                requiredNetworkType == other.requiredNetworkType &&
                contentUriTriggers == other.contentUriTriggers
        }

        override fun hashCode(): Int {
            // The network type is hashed through EnumSupport.ordinal. Equal values go through the
            // same call, which keeps hashCode consistent with equals.
            var result = ((EnumSupport.ordinal(requiredNetworkType) * 31 + if (requiresCharging) 1 else 0))
            result = result * 31 + if (requiresDeviceIdle) 1 else 0
            result = result * 31 + if (requiresBatteryNotLow) 1 else 0
            result = result * 31 + if (requiresStorageNotLow) 1 else 0
            // Folds the Long into an Int the same way Long.hashCode does, by XORing the high 32
            // bits into the low 32. For example, both -1 and 0x1_0000_0001 fold to 0.
            result = result * 31 + (contentTriggerUpdateDelayMillis xor contentTriggerUpdateDelayMillis.ushr(32)).toInt()
            result = result * 31 + (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
            result = result * 31 + contentUriTriggers.hashCode()
            return result
        }

        override fun toString() = (
            "Constraints{" +
                "requiredNetworkType=" + NetworkTypeNames.describe(requiredNetworkType) +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " +
                "}"
            )

        public companion object {
            /**
             * A `Constraints` object that has no requirements.
             */
            @JvmField
            public val i: Constraints = Constraints(
                requiredNetworkType = 1,
                requiresCharging = false,
                requiresDeviceIdle = false,
                requiresBatteryNotLow = false,
                requiresStorageNotLow = false,
                contentTriggerUpdateDelayMillis = -1,
                contentTriggerMaxDelayMillis = -1,
                contentUriTriggers = emptySet(),
            )
        }
    }
