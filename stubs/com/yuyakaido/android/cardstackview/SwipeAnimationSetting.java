// Working replacement for CardStackView (not served here): stacked, swipeable cards on a RecyclerView.
package com.yuyakaido.android.cardstackview;

/** How an automatic swipe moves; nothing here starts one, so the setting keeps nothing. */
public class SwipeAnimationSetting {

    private SwipeAnimationSetting() {
    }

    public static class Builder {

        public Builder setDirection(Direction direction) {
            return this;
        }

        public Builder setDuration(int duration) {
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting();
        }
    }
}
