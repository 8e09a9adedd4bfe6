// Working replacement for CardStackView (not served here): stacked, swipeable cards on a RecyclerView.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A finger that moves past the touch slop drags the top card; let go past the swipe threshold,
 * the card leaves in the drag's direction and the next card comes to the top, else it goes back.
 */
public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private CardStackLayoutManager manager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pastTouchSlop(event);
    }

    /** A move within the touch slop is no drag. */
    private boolean pastTouchSlop(MotionEvent event) {
        return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        View top = manager == null ? null : manager.topView();
        if (top == null || !manager.swipeableMethod.canSwipeManually()) {
            return false;
        }
        float dx = manager.canScrollHorizontal ? event.getX() - downX : 0;
        float dy = manager.canScrollVertical ? event.getY() - downY : 0;
        float ratio = Math.max(Math.abs(dx) / Math.max(getWidth(), 1), Math.abs(dy) / Math.max(getHeight(), 1));
        Direction direction = Math.abs(dx) >= Math.abs(dy) ? (dx < 0 ? Direction.Left : Direction.Right)
                : (dy < 0 ? Direction.Top : Direction.Bottom);
        dragging |= pastTouchSlop(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(manager.maxDegree * dx / Math.max(getWidth(), 1));
                manager.listener.onCardDragging(direction, Math.min(ratio, 1.0f));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && ratio > manager.swipeThreshold) {
                    swipe(manager, top, direction);
                    return true;
                }
                // fall through: not far enough, the card goes back
            case MotionEvent.ACTION_CANCEL:
                // The card snaps back at once in this stub, unlike the library, which animates a
                // canceled card back to its place.
                top.setTranslationX(0);
                top.setTranslationY(0);
                top.setRotation(0);
                manager.listener.onCardCanceled();
                return true;
            default:
                return true;
        }
    }

    /**
     * No exit animation runs in this stub: the card goes only through the relayout after
     * topPosition moves, unlike the library, which animates the swiped card off screen in the
     * drag's direction.
     */
    private void swipe(CardStackLayoutManager manager, View top, Direction direction) {
        manager.listener.onCardDisappeared(top, manager.topPosition);
        manager.topPosition++;
        manager.listener.onCardSwiped(direction);
        manager.requestLayout();
        post(() -> {
            View next = manager.topView();
            if (next != null) {
                manager.listener.onCardAppeared(next, manager.topPosition);
            }
        });
    }
}
