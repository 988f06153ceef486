package e3

import androidx.compose.ui.semantics.Role

/** ui's Role value class under its R8 name. */
object j_2 {
    /** Role's box of its value (Role.Button is 0, and so on in declaration order). */
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): Role? = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker,
        Role.Carousel,
    )[value]
}
