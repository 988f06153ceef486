/*
 * An abstract ConstraintLayout base that also implements q_2. Its only constructor passes null for
 * both superclass arguments, and stateFlags is always 0.
 */
package ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.q_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements q_2 {

    public static final int stateFlags;

    static {
        stateFlags = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }

}
