package paymentui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import app.payment3.PaymentMethod
import j1.v_2
import kotlinx.collections.immutable.ImmutableList

/**
 * The content of the payment method selector (PaymentLabelsKt.PaymentMethodSection): the field that
 * shows the chosen method and, while [expanded], a sheet listing [methods], as wide as the selector
 * at most ([width], which PaymentMethodSection measures).
 */
@OptIn(ExperimentalMaterial3Api::class)
class PaymentSheetContent(
    @JvmField val selected: PaymentMethod?,
    @JvmField val methods: ImmutableList<PaymentMethod>,
    @JvmField val expanded: Boolean,
    @JvmField val onExpandedChange: (Boolean) -> Unit,
    @JvmField val onSelect: (PaymentMethod) -> Unit,
    @JvmField val width: MutableIntState,
    @JvmField val onDismissRequest: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    /** The selector's scope, the composer (the decompiled code's wrapper) and the changed flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (content(scope as ExposedDropdownMenuBoxScope) as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }

    private fun content(scope: ExposedDropdownMenuBoxScope): @Composable () -> Unit = {
        PaymentScreensKt.PaymentMethodRow(scope, selected, v_2.wrap(currentComposer), 0)
        if (expanded) {
            ModalBottomSheet(onDismissRequest, sheetMaxWidth = with(LocalDensity.current) { width.intValue.toDp() }) {
                LazyColumn {
                    items(methods.size) { index ->
                        PaymentMethodContent(methods, onSelect, onExpandedChange).invoke(this, index, v_2.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }
}
