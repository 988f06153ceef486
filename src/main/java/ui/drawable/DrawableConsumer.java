/*
 * A single-method interface that receives an Android Drawable through setDrawable.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableConsumer {
    void setDrawable(Drawable drawable);
}
