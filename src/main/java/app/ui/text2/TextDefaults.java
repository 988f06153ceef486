/*
 * Creates two shared static instances once, at class initialization: a u2_2 over
 * DefaultProviderFactory kind 27, and a g7_2.
 */
package app.ui.text2;

import app.checkout.ui.DefaultProviderFactory;

import app.ui.g7_2;

import j1.u2_2;

public abstract class TextDefaults {
    public static final u2_2 fontFamilyProvider = new u2_2(new DefaultProviderFactory(27));
    public static final g7_2 textStylesProvider = new g7_2();
}
