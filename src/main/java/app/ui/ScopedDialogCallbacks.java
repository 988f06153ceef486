/*
 * Subclass of e.v_2 that routes its four callbacks to a stored coroutine scope and dismiss action.
 * Callbacks a, c and d each launch a job in scope through zn.i0_2.D, while b invokes onDismiss
 * directly without launching.
 */
package app.ui;

public final class ScopedDialogCallbacks extends e.v_2 {
    public final zn.f0_2 scope;
    public final z.c_2 focusState;
    public final b0.y1_2 onDismiss;

    public ScopedDialogCallbacks(boolean z1, zn.f0_2 scope, z.c_2 focusState, b0.y1_2 onDismiss) {
        super(z1);
        this.scope = scope;
        this.focusState = focusState;
        this.onDismiss = onDismiss;
    }

    @Override // e.v_2
    public final void a() {
        a1.g2_2 job = new a1.g2_2(this, null, 11);
        zn.i0_2.D(this.scope, null, job, 3);
    }

    @Override // e.v_2
    public final void b() {
        this.onDismiss.invoke();
    }

    @Override // e.v_2
    public final void c(e.a_2 backEvent) {
        // c and d pass the same back event along and differ only in the job kind handed to
        // BackEventJob: 0 here and 1 in d.
        BackEventJob job = new BackEventJob(this, backEvent, null, 0);
        zn.i0_2.D(this.scope, null, job, 3);
    }

    @Override // e.v_2
    public final void d(e.a_2 backEvent) {
        BackEventJob job = new BackEventJob(this, backEvent, null, 1);
        zn.i0_2.D(this.scope, null, job, 3);
    }
}
