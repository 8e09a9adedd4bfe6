// Working replacement for CardStackView (not served here): stacked, swipeable cards on a RecyclerView.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Fast(100), Normal(200), Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
