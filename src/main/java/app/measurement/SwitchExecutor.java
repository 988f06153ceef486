package app.measurement;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

/** Runs a task directly, on the UI thread, or through the shared task executor, depending on the opcode. */
public final class SwitchExecutor implements Executor {
    public final int opcode;

    public SwitchExecutor(int i) {
        this.opcode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Opcode 0 runs the task inline on the caller's thread, 1 posts it to the UI thread, and
        // any other value goes to the shared executor.
        switch (this.opcode) {
            case 0:
                runnable.run();
                return;
            case 1:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
            default:
                q.a_2.R().a.b.execute(runnable);
                return;
        }
    }
}
