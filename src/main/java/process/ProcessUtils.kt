/*
 * Decides whether the caller runs in the app's main process by finding the current process name
 * and comparing it with the name in the application info. From API 28 it asks ProcessNameReader;
 * older releases try reflection on ActivityThread, then fall back to matching this pid among the
 * running app processes.
 */
package process

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log

import androidx.work.a_2
import androidx.work.q_2
import androidx.work.z_2

object ProcessUtils {
    val logTag: String = q_2.f("ProcessUtils")

    fun isMainProcess(context: Context, configuration: a_2): Boolean {
        var processName: String? = null

        if (Build.VERSION.SDK_INT >= 28) {
            processName = ProcessNameReader.currentProcessName()
        } else {
            try {
                val activityThreadClass = Class.forName(
                    "android.app.ActivityThread", false, z_2::class.java.getClassLoader()
                )
                // Invoked with a null receiver, so it is called as a static method.
                val method = activityThreadClass.getDeclaredMethod("currentProcessName")
                method.setAccessible(true)
                val result = method.invoke(null)
                if (result is String) {
                    processName = result
                }
            } catch (e: Throwable) {
                // Any reflection failure is swallowed and only logged when the configured level
                // permits.
                if (q_2.d().a <= 3) {
                    Log.d(
                        logTag,
                        "Unable to check ActivityThread for processName",
                        e
                    )
                }
            }
            // Also taken when reflection returned something other than a String.
            if (processName == null) {
                val pid = Process.myPid()
                val manager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processes =
                    manager.runningAppProcesses
                if (processes != null) {
                    val process = processes.firstOrNull { it.pid == pid }
                    if (process != null) {
                        processName = process.processName
                    }
                }
            }
        }
        // If every lookup fails, the null name does not equal a non-null application process name,
        // so the result is false.
        return processName == context.applicationInfo.processName
    }
}
