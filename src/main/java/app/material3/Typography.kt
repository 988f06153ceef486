package app.material3

/** material3's Typography under the name the recovered Kotlin files import. */
typealias Typography = androidx.compose.material3.Typography
