/*
 * Holds a Context for cancelling posted notifications. A notification is removed only when both
 * tag and id match, and a null tag matches untagged notifications.
 */
package y;

import android.app.NotificationManager;
import android.content.Context;

/** Notificaciones de la app. */
public final class ForegroundNotifier {
    private final Context context;

    public ForegroundNotifier(Context context) {
        this.context = context;
    }

    public void cancel(int id, String tag) {
        context.getSystemService(NotificationManager.class).cancel(tag, id);
    }
}
