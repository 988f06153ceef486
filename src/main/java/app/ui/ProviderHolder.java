/*
 * Holds two line-marker instances and a CompositionLocal, all created once when the class loads.
 * The static block also passes a p_2(21) object to LocalFactory.define.
 */
package app.ui;

import app.layout.LineMarker;
import app.layout.MergedLineMarker;
import app.runtime.CompositionLocal;
import app.values.LocalFactory;

public abstract class ProviderHolder {
    public static final LineMarker firstProvider = new LineMarker(LineMarkerSource.INSTANCE);
    public static final MergedLineMarker secondProvider = new MergedLineMarker(MergedLineMarkerSource.INSTANCE);
    public static final CompositionLocal thirdProvider;

    static {
        LocalFactory.define(new com.appsflyer.internal.p_2(21));
        com.appsflyer.internal.p_2 factory = new com.appsflyer.internal.p_2(22);
        thirdProvider = new CompositionLocal(factory);
    }
}
