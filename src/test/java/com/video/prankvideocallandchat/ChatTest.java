/*
 * Follows the chat screens one hop at a time. Each test builds an activity, often from the intent
 * the previous screen started, lays out its list so row holders exist, clicks, and checks the
 * extras or messages that result. Canned replies arrive on the main looper after a delay, so the
 * tests advance its clock by a second instead of waiting.
 */
package com.video.prankvideocallandchat;

import static com.video.prankvideocallandchat.Screens.idle;
import static com.video.prankvideocallandchat.Screens.laidOut;
import static com.video.prankvideocallandchat.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** Job 10: user images, description, user list, the chat and its canned replies, the chat home screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void pictureLeadsThroughDescriptionAndUsersToTheChat() {
        Vid_IRLA_UserImageList images = Robolectric.buildActivity(Vid_IRLA_UserImageList.class).setup().get();
        // findViewHolderForAdapterPosition only finds attached rows, so the list is laid out
        // before any row is fetched.
        RecyclerView pictures = laidOut(images.findViewById(R.id.rcv_user_images), 20000);
        assertEquals(6, pictures.getAdapter().getItemCount());
        // Position 2 is carried through: the image extra is dp_list[2], and the description built
        // from that intent shows desc[2].
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        Intent third = shadowOf(images).getNextStartedActivity();
        assertEquals(Vid_IRLA_Utill.dp_list[2], third.getIntExtra("user_image", 0));

        Vid_IRLA_DescriptionActivity description = Robolectric.buildActivity(Vid_IRLA_DescriptionActivity.class, third).setup().get();
        assertEquals(Vid_IRLA_Utill.desc[2], ((TextView) description.findViewById(R.id.tv_desc)).getText().toString());
        description.findViewById(R.id.btn_go_live).performClick();
        idle();
        Intent live = shadowOf(description).getNextStartedActivity();
        assertEquals(Vid_IRLA_UserList.class.getName(), live.getComponent().getClassName());

        // Built from the go-live intent, just as the description screen starts it.
        Vid_IRLA_UserList users = Robolectric.buildActivity(Vid_IRLA_UserList.class, live).setup().get();
        RecyclerView list = laidOut(users.findViewById(R.id.rcv_user), 20000);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Vid_IRLA_Utill.name_list3[0], ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.performClick();
        idle();
        Intent chat = shadowOf(users).getNextStartedActivity();
        assertEquals(Vid_IRLA_ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The first row's click passes its name and the user3[0] picture as username and dp.
        assertEquals("Soha", chat.getStringExtra("username"));
        assertEquals(Vid_IRLA_Utill.user3[0], chat.getIntExtra("dp", 0));
    }

    private static Vid_IRLA_ChatActivity chat() {
        // Carries the same extras the user list's click puts, so the chat opens as if reached from
        // that list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vid_IRLA_ChatActivity.class)
                .putExtra("username", "Soha").putExtra("dp", R.drawable.pic_3_1);
        return Robolectric.buildActivity(Vid_IRLA_ChatActivity.class, intent).setup().get();
    }

    /**
     * Fills the input and taps send, the way the user would.
     */
    private static void send(Vid_IRLA_ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        chat.findViewById(R.id.img_send).performClick();
    }

    @Test
    public void chatSendsOnTheRightAndRepliesOnTheLeftASecondLater() {
        Vid_IRLA_ChatActivity chat = chat();
        assertEquals("Soha", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
        // An empty message is dropped and leaves msgList empty.
        send(chat, "");
        assertEquals(0, chat.msgList.size());

        send(chat, "hello");
        // A send appends at once and clears the field. Replies come one second later from a fixed
        // sequence: Hi first, then How are you ?.
        assertEquals(Arrays.asList("hello"), chat.msgList);
        assertEquals("", ((EditText) chat.findViewById(R.id.et_msg)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("hello", "Hi"), chat.msgList);
        send(chat, "fine");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("hello", "Hi", "fine", "How are you ?"), chat.msgList);

        RecyclerView rows = laidOut(chat.findViewById(R.id.rcv_chat), 20000);
        View sent = rows.findViewHolderForAdapterPosition(0).itemView;
        View reply = rows.findViewHolderForAdapterPosition(1).itemView;
        // Sent rows show layout_right and hide layout_left; replies use layout_left, with their
        // text in tv_msg1.
        assertEquals(View.VISIBLE, sent.findViewById(R.id.layout_right).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.layout_left).getVisibility());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.layout_left).getVisibility());
        assertEquals("Hi", ((TextView) reply.findViewById(R.id.tv_msg1)).getText().toString());
    }

    @Test
    public void repliesStopAfterTheSeventeenth() {
        Vid_IRLA_ChatActivity chat = chat();
        // Nineteen sends followed by one second give 19 + 17 = 36 items, because replies stop at
        // seventeen, and the goodbye line is last.
        for (int i = 0; i < 19; i++) {
            send(chat, "message " + i);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(19 + 17, chat.msgList.size());
        assertEquals("Ok Byee ,Talk to you later", chat.msgList.get(chat.msgList.size() - 1));
    }

    @Test
    public void chatHomeOpensUserImagesAndCountries() {
        Vid_IRLA_HomeActivity home = Robolectric.buildActivity(Vid_IRLA_HomeActivity.class).setup().get();
        // Unlike the welcome menu, no looper idle is needed between these clicks and the checks
        // that follow.
        home.findViewById(R.id.livechatchat).performClick();
        assertEquals(Vid_IRLA_UserImageList.class.getName(), next(home));
        home.findViewById(R.id.girlsnumberchat).performClick();
        assertEquals(Vid_IRLA_CountryList.class.getName(), next(home));
    }
}
