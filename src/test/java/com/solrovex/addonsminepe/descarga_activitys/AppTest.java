/*
 * Robolectric tests drive the app from the launcher through the catalog to the download page,
 * checking started intents, button visibility, ad state, dialog text and notifications. open()
 * builds DescargaActivity with fixed extras and then overwrites numeroAleatorio, so the drawn
 * number is the one each test picks. The ad stub posts its load and close callbacks to the main
 * looper, so tests call idle() to run them. dialogMessage() reads and dismisses the latest showing
 * dialog.
 */
package com.solrovex.addonsminepe.descarga_activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.addonsminepe.Activity2;
import com.solrovex.addonsminepe.MainActivity;
import com.solrovex.addonsminepe.NotificationUtils;
import com.solrovex.addonsminepe.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected dialog texts, compared verbatim with the message view, so any wording change in the
     * app must be copied here.
     */
    static final String TRAFICO = "Descarga relentizada por Servidores Publicos";
    static final String ACELERA = "Ayudanos a que la descarga vaya mas rapido, visita un anuncio";

    /**
     * Runs every task queued on the main looper, including the stub interstitial's posted load and
     * close callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DescargaActivity open(int numero) {
        // As on a device, the manifest's provider starts before the app.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent()
                .putExtra("dato1", "android.resource://com.solrovex.addonsminepe/drawable/addon_rojo")
                .putExtra("dato2", "Complemento rojo");
        DescargaActivity activity = Robolectric.buildActivity(DescargaActivity.class, intent).setup().get();
        // Set after setup() and before idle(), so queued work and later button presses see the
        // test's number rather than whatever setup stored.
        activity.numeroAleatorio = numero;
        idle();
        return activity;
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or the latest one is already dismissed. Dismissing here keeps
        // a dialog from one activity from being read again after the next press.
        if (dialog == null || !dialog.isShowing()) return null;
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launcherShowsAdThenOpensMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Activity2.class.getName(), launch.getComponent().getClassName());

        // idle() lets the posted ad load finish, after which Activity2 has started MainActivity.
        Activity2 activity = Robolectric.buildActivity(Activity2.class, launch).setup().get();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // With no active network the stub ad fails with code 2, and Activity2 must still start the
        // next activity.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(Activity2.class, launch).setup().get();
        idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapInCatalogOpensDownloadPageOfThatAddon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.lista)).performItemClick(null, 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescargaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("android.resource://com.solrovex.addonsminepe/drawable/addon_azul", next.getStringExtra("dato1"));
        assertEquals("Complemento azul", next.getStringExtra("dato2"));
    }

    @Test
    public void pageShowsAddonAndRevealsButtonsOnFirstPress() throws Exception {
        DescargaActivity activity = open(7);
        assertEquals("Complemento rojo", ((TextView) activity.findViewById(R.id.textView91)).getText().toString());
        ImageView image = activity.findViewById(R.id.ImageDl1);
        // Picasso decodes off the main thread, so this sleeps in real time and advances the looper
        // up to 100 times until the drawable arrives.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(image.getDrawable());
        // The other buttons stay invisible until bt1 is pressed.
        assertEquals(View.INVISIBLE, activity.bt2.getVisibility());

        activity.bt1.performClick();
        assertEquals(View.VISIBLE, activity.bt2.getVisibility());
        assertEquals(View.VISIBLE, activity.bt3.getVisibility());
        assertEquals(View.VISIBLE, activity.bt4.getVisibility());
    }

    @Test
    public void buttonsSplitByDrawnNumberAndDownloadsPostNotification() {
        // Each case row holds the drawn number, then one pair per button at c[1 + 2b] and c[2 +
        // 2b]. For number 5, no button shows an ad or a dialog.
        int[] ids = {R.id.button, R.id.button9, R.id.button10, R.id.button11};
        // For each number: {ad shown, dialog} of button, button9, button10 and button11.
        Object[][] cases = {
                {1, true, null, false, TRAFICO, true, null, false, ACELERA},
                {5, true, null, false, null, false, null, false, null},
                {9, false, null, true, null, false, TRAFICO, false, TRAFICO},
        };
        for (Object[] c : cases) {
            for (int b = 0; b < ids.length; b++) {
                // A fresh activity for every press, so one press's ad state or dialog does not
                // carry into the next.
                DescargaActivity activity = open((Integer) c[0]);
                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                // The manager is shared across activities, so notifications left by the previous
                // press are cleared first.
                manager.cancelAll();
                activity.findViewById(ids[b]).performClick();
                // The first button never posts a notification, and each of the other three posts
                // exactly one.
                assertEquals(b > 0 ? 1 : 0, shadowOf(manager).getAllNotifications().size());
                // The stub's show() clears loaded, and the close callback has not run without
                // idling, so "not loaded" here means the ad was shown.
                assertEquals(c[1 + 2 * b], !activity.interstitialAd.isLoaded());
                assertEquals(c[2 + 2 * b], dialogMessage());
            }
        }
    }

    @Test
    public void pressWhileAdReloadsShowsNothingMore() {
        DescargaActivity activity = open(9);
        activity.bt2.performClick();
        // The second press comes while the ad is still not loaded, and it must show no dialog.
        activity.bt2.performClick();
        assertNull(dialogMessage());
        idle();
        // After idling, the queued callbacks leave the ad loaded again.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void notificationIsPostedOnItsChannelAndReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        // Posting twice must leave one notification, so both calls share id 1 and the second
        // replaces the first.
        NotificationUtils.notificatePush(context);
        NotificationUtils.notificatePush(context);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals("Ofertas", manager.getNotificationChannel("001").getName());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("DOWNLOAD", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_arrow_downward_24px, notification.getSmallIcon().getResId());
    }
}
