/*
 * Forwards every Composer member to the composer given at construction, so a subclass can add
 * members of its own while the runtime still sees a complete Composer. Each override passes its
 * arguments straight through and returns the delegate's result unchanged; nothing is cached or
 * checked here. v_2 extends this class, and v_2.wrap returns an existing wrapper as it is. As a
 * result, group starts and ends, remembered values and change checks made through any wrapper all
 * reach the one underlying composer. Keeping the runtime's start and end order is left to the
 * caller.
 */
package j1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Composer interface under its R8 name, as the real runtime composer it hands every call on
 * to. Composer is sealed for Kotlin, so this delegation is written in Java; {@link v_2} adds the
 * member names R8 gave ComposerImpl.
 */
public abstract class r_2 implements Composer {
    /**
     * This field is public so that v_2 can call the runtime composer directly, for example for
     * shouldExecute with the arguments in the runtime's order. Being final, it is never replaced
     * after construction.
     */
    public final Composer delegate;

    /**
     * There is no null check, so a null delegate would only fail at the first forwarded call.
     * v_2.wrap only constructs a wrapper when the composer is not already a v_2, so wrappers are
     * not stacked through it.
     */
    protected r_2(Composer delegate) {
        this.delegate = delegate;
    }

    @Override public Applier<?> getApplier() { return delegate.getApplier(); }
    @Override public boolean getInserting() { return delegate.getInserting(); }
    @Override public boolean getSkipping() { return delegate.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return delegate.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return delegate.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return delegate.getCompositeKeyHashCode(); }
    /**
     * Group starts and ends reach the delegate in the order they are called. The wrapper keeps no
     * group stack of its own, so every start must still be matched by its end.
     */
    @Override public void startReplaceableGroup(int p0) { delegate.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { delegate.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { delegate.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { delegate.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, Object p1) { delegate.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { delegate.endMovableGroup(); }
    @Override public void startDefaults() { delegate.startDefaults(); }
    @Override public void endDefaults() { delegate.endDefaults(); }
    /**
     * This returns the delegate's own result, not this wrapper, so code calling through this class
     * alone gets the unwrapped composer back. v_2.a0 instead returns itself after making this
     * call.
     */
    @Override public Composer startRestartGroup(int p0) { return delegate.startRestartGroup(p0); }
    /**
     * The result is null when there is no restart scope for the group. v_2.s turns a non-null
     * scope into an o1_2, so that the restart block later receives a wrapper.
     */
    @Override public ScopeUpdateScope endRestartGroup() { return delegate.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { delegate.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> p0) { delegate.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { delegate.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { delegate.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { delegate.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { delegate.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { delegate.skipCurrentGroup(); }
    @Override public void startNode() { delegate.startNode(); }
    @Override public void startReusableNode() { delegate.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { delegate.createNode(p0); }
    @Override public void useNode() { delegate.useNode(); }
    @Override public void endNode() { delegate.endNode(); }
    @Override public void startReusableGroup(int p0, Object p1) { delegate.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { delegate.endReusableGroup(); }
    @Override public void disableReusing() { delegate.disableReusing(); }
    @Override public void enableReusing() { delegate.enableReusing(); }
    @Override public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { delegate.endToMarker(p0); }
    /**
     * The node-update block is handed on as it is, so it runs with whatever the runtime passes to
     * it.
     */
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) { delegate.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return delegate.joinKey(p0, p1); }
    /**
     * Remembered values are kept by the delegate, so a value stored through one wrapper is read
     * back through any other wrapper of the same composer.
     */
    @Override public Object rememberedValue() { return delegate.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { delegate.updateRememberedValue(p0); }
    /**
     * Each changed overload forwards with its own parameter type, so primitives are not boxed on
     * the way. v_2's f, g, e, d and changedInt reach the Object, boolean, long and int forms by
     * argument type.
     */
    @Override public boolean changed(Object p0) { return delegate.changed(p0); }
    @Override public boolean changed(boolean p0) { return delegate.changed(p0); }
    @Override public boolean changed(char p0) { return delegate.changed(p0); }
    @Override public boolean changed(byte p0) { return delegate.changed(p0); }
    @Override public boolean changed(short p0) { return delegate.changed(p0); }
    @Override public boolean changed(int p0) { return delegate.changed(p0); }
    @Override public boolean changed(float p0) { return delegate.changed(p0); }
    @Override public boolean changed(long p0) { return delegate.changed(p0); }
    @Override public boolean changed(double p0) { return delegate.changed(p0); }
    @Override public boolean changedInstance(Object p0) { return delegate.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { delegate.recordUsed(p0); }
    /**
     * The arguments keep the runtime's order here, parametersChanged then flags. v_2 adds a form
     * that takes flags first and swaps them back before calling the delegate.
     */
    @Override public boolean shouldExecute(boolean p0, int p1) { return delegate.shouldExecute(p0, p1); }
    @Override public void recordSideEffect(Function0<Unit> p0) { delegate.recordSideEffect(p0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }
    /**
     * The composition local is read at the delegate's current position in the composition. v_2.j
     * reaches the same method on the delegate directly.
     */
    @Override public <T> T consume(CompositionLocal<T> p0) { return delegate.consume(p0); }
    /**
     * Providers started here must be closed by endProviders in matching order. The array is passed
     * on as given.
     */
    @Override public void startProviders(ProvidedValue<?>[] p0) { delegate.startProviders(p0); }
    @Override public void endProviders() { delegate.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> p0) { delegate.startProvider(p0); }
    @Override public void endProvider() { delegate.endProvider(); }
    @Override public CompositionData getCompositionData() { return delegate.getCompositionData(); }
    @Override public void collectParameterInformation() { delegate.collectParameterInformation(); }
    /**
     * The context is built by the delegate, so subcompositions attach to the runtime composer and
     * not to this wrapper.
     */
    @Override public CompositionContext buildContext() { return delegate.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return delegate.getComposition(); }
    @Override public void disableSourceInformation() { delegate.disableSourceInformation(); }
}
