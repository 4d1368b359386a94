package com.solrovex.addonsminepe;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {

    public static void notificatePush(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 this channel-less builder is kept and no channel is needed.
        NotificationCompat.Builder builder= new NotificationCompat.Builder(context,null);

        String NOTIFICATION_CHANNEL_ID = "001";
        // Re-creating a channel with an existing id only updates its name and description, so
        // running this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Ofertas", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Download de recursos");
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A small icon is required for the notification to be posted.
        builder.setSmallIcon(R.drawable.ic_arrow_downward_24px)
                .setContentTitle("DOWNLOAD")
                .setContentText("descarga de recurso").setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The fixed id 1 makes each call replace the previous notification instead of adding
        // another.
        notificationManager.notify(1, builder.build());
    }

}
