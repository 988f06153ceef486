/*
 * Starts a service in the foreground with a given type and catches the two start failures instead
 * of letting them propagate.
 */
package foregroundservice;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.q_2;

public abstract class ServiceForegroundSafe {
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        // ForegroundServiceStartNotAllowedException and SecurityException are both caught and
        // logged as warnings under SystemForegroundService.f, but only when the level a of q_2.d()
        // is 5 or below. In every case the method returns normally.
        try {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            q_2 logger = q_2.d();
            String tag = SystemForegroundService.f;
            // 5 is Log.WARN
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            q_2 logger2 = q_2.d();
            String tag2 = SystemForegroundService.f;
            if (logger2.a <= 5) {
                Log.w(tag2, "Unable to start foreground service", e2);
            }
        }
    }
}
