/*
 * Forwards to Service.startForeground with an explicit foreground service type, the overload
 * Android added in API level 29.
 */
package foregroundservice;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceForegroundApi29 {
    public static void startForeground(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
