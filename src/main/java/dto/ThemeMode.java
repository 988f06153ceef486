package dto;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum ThemeMode {
    AUTO,
    DARK,
    LIGHT;

    public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
    /**
     * PUBLICATION mode: concurrent first calls may each build one, but only one is kept.
     */
    public static final Object cachedSerializer$delegate = vm.m.a(LazyThreadSafetyMode.PUBLICATION, new p0.c_2(18));
}
