/*
 * Exercises the notification features against the test server: the unseen count on the home
 * toolbar badge, the notification list and its detail page, and a message pushed through the
 * messaging service. The first test reads the server's notification list once, before the screen
 * opens. It then checks the badge text, the list size and the unseen count after opening against
 * that snapshot, so the server must still hold the same list when the screen loads it. The second
 * test feeds the service a data-only message and inspects what Robolectric's notification manager
 * shadow recorded.
 */
package com.ixteto.medex.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixteto.medex.R;
import com.ixteto.medex.firebase.MyFirebaseMessagingService;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.notification.NotificationActivity;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar badge, the notification list and page, and pushed messages. */
public class NotificationsTest extends MainScreenTest {

    /**
     * Counts entries whose "seen" field is 0, and any other integer counts as seen; for example
     * seen values 0, 1, 0 give 2. An entry without "seen" makes get return null and the call
     * throw.
     */
    private static int unseen(JsonArray notifications) {
        int count = 0;
        for (JsonElement n : notifications) {
            count += n.getAsJsonObject().get("seen").getAsInt() == 0 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theBadgeCountsUnseenNotificationsAndOpeningOneMarksItSeen() {
        Intent signedIn = signIn(PHARMACY);
        // Only the server-side effect of this request matters here; the reply is discarded.
        serverGet("report_fan/1"); // the server notifies the account of the request: a new unseen notification
        // The snapshot is taken after the request so that it includes the new notification. Index
        // 0 is read as the newest, so the server's list is expected newest first.
        JsonArray before = serverGet("notifications").getAsJsonArray("data");
        JsonObject newest = before.get(0).getAsJsonObject();
        ActivityController<HomeInternalActivity> controller = Robolectric.buildActivity(HomeInternalActivity.class, signedIn).setup();
        HomeInternalActivity activity = controller.get();
        TextView badge = activity.findViewById(R.id.tv_not_num);
        // The badge is compared as text, so an unseen count of 3 must read exactly "3".
        waitUntil(() -> String.valueOf(unseen(before)).equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        click(activity, R.id.constraintLayout3);
        RecyclerView list = waitFor(activity, NotificationsFragment.class).requireView().findViewById(R.id.items_recycler);
        // Waits until the adapter is attached and holds as many rows as the snapshot.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before.size());
        // the list shows the oldest first, so the newest is the last row
        list.scrollToPosition(before.size() - 1);
        // RecyclerView creates holders only for rows that are laid out, so the scroll has to take
        // effect before the holder lookup can succeed.
        waitUntil(() -> list.findViewHolderForAdapterPosition(before.size() - 1) != null);
        View row = list.findViewHolderForAdapterPosition(before.size() - 1).itemView;
        assertEquals(newest.get("title").getAsString(), text(row, R.id.notification_title));

        // Clicking the row must start the notification page with the notification's id and body as
        // extras.
        Intent opened = nextStarted(row::performClick);
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest.get("id").getAsInt(), opened.getIntExtra("id", 0));
        assertEquals(newest.get("body").getAsString(), opened.getStringExtra("body"));
        // Robolectric records started activities without creating them, so the page is launched
        // from the captured intent.
        NotificationActivity page = launch(NotificationActivity.class, opened);
        assertEquals(newest.get("title").getAsString(), text(page.getWindow().getDecorView(), R.id.title));
        // Opening the page marks that notification seen on the server, so the unseen count drops
        // by exactly one from the snapshot.
        waitUntil(() -> unseen(serverGet("notifications").getAsJsonArray("data")) == unseen(before) - 1);

        // The pause and resume cycle is what makes the home screen reload the count; the badge is
        // then expected to show the snapshot's count minus one.
        controller.pause().resume();
        waitUntil(() -> String.valueOf(unseen(before) - 1).equals(badge.getText().toString()));
    }

    @Test
    public void aPushedMessageIsPostedAndOpensItsNotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("id", "42");
        data.putString("title", "Order delivered");
        data.putString("body", "Order MX42 was delivered.");
        // The values are strings, as in a data payload, so "42" has to be parsed both into the
        // notification id and into the int extra.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the id taken from the payload; a different id would
        // return null here.
        Notification posted = shadowOf(manager).getNotification(42);
        assertEquals("Order delivered", shadowOf(posted).getContentTitle().toString());
        // The saved intent is what tapping the notification would start, and it carries the id,
        // title and body from the payload.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(42, opens.getIntExtra("id", 0));
        assertEquals("Order delivered", opens.getStringExtra("title"));
        assertEquals("Order MX42 was delivered.", opens.getStringExtra("body"));

        service.onNewToken("device-token-1");
        // The token passed to onNewToken is stored and then read back through the static getter
        // with the application context.
        assertEquals("device-token-1", MyFirebaseMessagingService.getToken_2(app()));
    }
}
