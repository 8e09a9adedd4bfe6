/*
 * Runs a one-sided chat screen. The header shows the name and avatar drawable passed in the
 * launching intent, and each sent message is appended to an in-memory list that a RecyclerView
 * displays. After every send, a delayed task appends the next canned reply from the static
 * Vid_IRLA_Utill.msgList array. msg_num advances so that replies are used in order and stop once
 * the array is used up. View sizes are scaled from 1080x1920 reference values to the screen's
 * pixel size.
 */
package com.video.prankvideocallandchat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Vid_IRLA_ChatActivity extends AppCompatActivity {

    LinearLayout layout_bottom, top;
    TextView tv_username,tv_status;
    ImageView img_back,img_send;
    CircleImageView img_dp;
    EditText et_msg;
    RecyclerView rcv_chat;
    String username;
    /**
     * msg_num is the index of the next canned reply in Vid_IRLA_Utill.msgList. dp holds the avatar
     * drawable id from the intent, or stays 0 when none was passed.
     */
    int dp,msg_num = 0;

    Vid_IRLA_Msg_Adapter adapter;
    /**
     * Single list shared with the adapter, holding both the user's messages and the replies. The
     * RecyclerView only reflects a change after notifyDataSetChanged is called.
     */
    ArrayList<String> msgList = new ArrayList<>();

    DisplayMetrics metrics;
    int screenheight, screenwidth;
    Typeface typeface;
    LinearLayout back_lay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_chat);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        metrics =getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;
        typeface = Typeface.createFromAsset(getAssets(),"font.otf");
        msgList.clear();

        layout_bottom = findViewById(R.id.layout_bottom);
        top = findViewById(R.id.top);
        tv_username = findViewById(R.id.tv_username);
        img_back = findViewById(R.id.img_back);
        img_dp = findViewById(R.id.img_dp);
        img_send = findViewById(R.id.img_send);
        et_msg = findViewById(R.id.et_msg);
        rcv_chat = findViewById(R.id.rcv_chat);
        tv_status = findViewById(R.id.tv_status);
        back_lay = findViewById(R.id.back_lay);

        et_msg.setTypeface(typeface);
        tv_status.setTypeface(typeface);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            username = extras.getString("username");
            dp = extras.getInt("dp");

            if (username != null){
                tv_username.setText(username);
            }
            // getInt returns 0 for a missing key, so 0 means no avatar was supplied and the
            // layout's default image stays.
            if (dp !=0){
                img_dp.setImageResource(dp);
            }
        }

        // dp is read from the extras before this point, so the adapter receives 0 when no avatar
        // was supplied.
        adapter = new Vid_IRLA_Msg_Adapter(this,msgList,dp);
        rcv_chat.setLayoutManager(new LinearLayoutManager(this));
        rcv_chat.setAdapter(adapter);


        LinearLayout.LayoutParams params;

        params = (LinearLayout.LayoutParams) img_back.getLayoutParams();
        // Each size is a 1080x1920 reference value scaled to the screen. On a 720x1280 screen,
        // 90*720/1080 = 60 and 90*1280/1920 = 60 pixels. Multiplying before dividing keeps integer
        // precision.
        params.width = 90 * screenwidth / 1080;
        params.height = 90 * screenheight / 1920;
        img_back.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) top.getLayoutParams();
        // 1080 * screenwidth / 1080 works out to the full screen width.
        params.width = 1080 * screenwidth / 1080;
        params.height = 150 * screenheight / 1920;
        top.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) img_dp.getLayoutParams();
        params.width = 131 * screenwidth / 1080;
        params.height = 132 * screenheight / 1920;
        img_dp.setLayoutParams(params);

        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // et_msg.length() is the length of the typed text, so an empty field adds nothing.
                // Text made only of spaces still passes.
                if (et_msg.equals("") || et_msg.length() == 0) {

                } else {
                    msgList.add(et_msg.getText().toString());
                    adapter.notifyDataSetChanged();
                    // Scrolling to the last index keeps the newest message visible.
                    rcv_chat.scrollToPosition(msgList.size() - 1);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_msg.getWindowToken(), 0);
                    // The field is cleared only after its text was copied into msgList above, so
                    // the message is captured first.
                    et_msg.getText().clear();

                    // Each send schedules one reply on the main thread after 1000 ms. Several
                    // quick sends queue several tasks, and each task takes the next reply in
                    // order.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Once msg_num equals the array length, no more replies are added. For
                            // example, with 5 replies the sixth send gets no answer.
                            if (msg_num != Vid_IRLA_Utill.msgList.length) {
                                msgList.add(Vid_IRLA_Utill.msgList[msg_num]);
                                msg_num++;
                                adapter.notifyDataSetChanged();
                                rcv_chat.scrollToPosition(msgList.size() - 1);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
