/*
 * When a() runs on API level 31 or above, a non-null window is passed to g7.a_2.u. The view is
 * then set to filter touches while obscured if filterTouches yields true.
 */
package ui.window;

import android.os.Build;
import android.view.View;
import android.view.Window;

import j1.c1;

import n5.f_2;

public final class WindowTouchConfigurator implements f_2 {
    public final Window window;
    public final View view;
    public final c1 filterTouches;

    public WindowTouchConfigurator(Window window, View view, c1 filterTouches) {
        this.window = window;
        this.view = view;
        this.filterTouches = filterTouches;
    }

    @Override
    public void a() {
        if (Build.VERSION.SDK_INT >= 31) {
            Window w = window;
            if (w != null) g7.a_2.u(w);
        }
        // Read on each call; false leaves the view's current setting untouched.
        Boolean filter = (Boolean) filterTouches.getValue();
        if (filter) {
            view.setFilterTouchesWhenObscured(true);
        }
    }
}
