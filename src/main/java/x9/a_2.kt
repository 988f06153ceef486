package x9

/**
 * The checkout screen's dimensions under their R8 name (Dp values as floats), the ones the built
 * screens read: [b] a border's width, [g] a list item's padding, [i] the smaller spacing, [l] the
 * spacing around and between blocks, [r] a payment method icon's size, [A] a status icon's size,
 * [f] a label's inner padding, [o] an icon's size, [s] a saved option's logo width, [D] a row's
 * least height,
 * the paddings of a link row, and the footer's gaps: [padding] after its label, [radius] between
 * its logos and its links, [spacing] before its button.
 */
class a_2 {
    @JvmField val b: Float = 1f
    @JvmField val f: Float = 4f
    @JvmField val g: Float = 12f
    @JvmField val i: Float = 8f
    @JvmField val l: Float = 16f
    @JvmField val o: Float = 24f
    @JvmField val r: Float = 32f
    @JvmField val s: Float = 40f
    @JvmField val A: Float = 48f
    @JvmField val D: Float = 56f
    @JvmField val horizontalPadding: Float = 16f
    @JvmField val verticalPadding: Float = 12f
    @JvmField val padding: Float = 8f
    @JvmField val radius: Float = 4f
    @JvmField val spacing: Float = 12f
}
