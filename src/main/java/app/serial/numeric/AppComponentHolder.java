package app.serial.numeric;

import app.dispatch.SwitchSupplier;

import qo.c_2;

import vm.m;
import vm.v_2;

public abstract class AppComponentHolder {
    public static final v_2 componentLazy;

    static {
        componentLazy = m.b(new SwitchSupplier(3));
    }

    /**
     * Returns what componentLazy holds; the cast throws if it is not a c_2.
     */
    public static c_2 getComponent() {
        return (c_2) componentLazy.getValue();
    }
}
