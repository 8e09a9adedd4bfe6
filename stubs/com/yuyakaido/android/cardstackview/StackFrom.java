// Working replacement for CardStackView (not served here): stacked, swipeable cards on a RecyclerView.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
