// Working replacement for CardStackView (not served here): stacked, swipeable cards on a RecyclerView.
package com.yuyakaido.android.cardstackview;

/** How an automatic swipe moves; kept for automatic swipes, which nothing here starts. */
public class SwipeAnimationSetting {
    final Direction direction;
    final int duration;

    private SwipeAnimationSetting(Direction direction, int duration) {
        this.direction = direction;
        this.duration = duration;
    }

    public static class Builder {
        private Direction direction = Direction.Right;
        private int duration = Duration.Normal.duration;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration);
        }
    }
}
