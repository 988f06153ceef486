package app.graphics

/** ui-graphics' SolidColor brush under the renamer's name, holding its colour as a packed long. */
class SolidBrush(@JvmField val color: Long)
