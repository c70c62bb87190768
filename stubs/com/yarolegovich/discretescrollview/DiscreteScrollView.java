// Stand-in for the DiscreteScrollView library's DiscreteScrollView: a horizontal RecyclerView that snaps one
// item to the centre and reports the centred item, scroll progress and per-child transforms.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one child centred using a LinearSnapHelper and equal side padding of half the spare width.
 * It tracks the centred adapter position through layout and scroll-state callbacks, and hands each
 * child's offset from the centre, in child widths and clamped to [-1, 1], to the transformer. It
 * always scrolls horizontally on a LinearLayoutManager, unlike the library, which lays items out
 * with its own layout manager and can also scroll vertically.
 */
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION; // reported once its holder has been laid out
    private boolean scrolling;
    private int paddedForWidth = -1;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false); // side padding lets the first and last items reach the centre
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
                onStateChanged();
            }

            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                applyTransformer();
                if (scrolling) notifyScroll();
            }
        });
    }

    @Override public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        currentPosition = NO_POSITION;
        pendingPosition = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
    }

    @Override public void scrollToPosition(int position) {
        stopScroll();
        pendingPosition = position;
        layoutManager.scrollToPositionWithOffset(position, 0); // offset 0 from the padding is the centre
    }

    @Override public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int preference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    // The holders handed out are the adapter's own, so a listener typed for them gets the right type.
    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0 && getWidth() != paddedForWidth) {
            // Pad both sides so that a child starting at the padding is centred (children are assumed equally wide).
            paddedForWidth = getWidth();
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                int keep = pendingPosition != NO_POSITION ? pendingPosition : centredPosition();
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                if (keep != NO_POSITION) layoutManager.scrollToPositionWithOffset(keep, 0);
            }
        }
        applyTransformer();
        if (pendingPosition != NO_POSITION && !scrolling) {
            ViewHolder holder = findViewHolderForAdapterPosition(pendingPosition);
            if (holder != null) {
                currentPosition = pendingPosition;
                pendingPosition = NO_POSITION;
                notifyItemChanged(holder, currentPosition);
            }
        }
    }

    // The snap helper may start settling from inside an IDLE callback, so the real state is read here.
    private void onStateChanged() {
        boolean idle = getScrollState() == SCROLL_STATE_IDLE;
        if (!idle && !scrolling) {
            scrolling = true;
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener<ViewHolder> l : copy(scrollStateListeners)) l.onScrollStart(holder, currentPosition);
            }
        } else if (idle && scrolling) {
            scrolling = false;
            int position = centredPosition();
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            if (holder == null) return;
            for (ScrollStateChangeListener<ViewHolder> l : copy(scrollStateListeners)) l.onScrollEnd(holder, position);
            // Reported after every settle, also on the same item, so listeners can undo what they did on scroll start.
            currentPosition = position;
            pendingPosition = NO_POSITION;
            notifyItemChanged(holder, position);
        }
    }

    // Progress in [-1, 1]: how far the current item has moved off the centre, positive towards the next item.
    private void notifyScroll() {
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        if (current == null || scrollStateListeners.isEmpty()) return;
        float progress = -offsetFromCentre(current.itemView);
        int target = currentPosition + (progress > 0 ? 1 : progress < 0 ? -1 : 0);
        if (target < 0 || getAdapter() == null || target >= getAdapter().getItemCount()) target = currentPosition;
        ViewHolder next = findViewHolderForAdapterPosition(target);
        for (ScrollStateChangeListener<ViewHolder> l : copy(scrollStateListeners)) {
            l.onScroll(progress, currentPosition, target, current, next);
        }
    }

    private void notifyItemChanged(ViewHolder holder, int position) {
        for (OnItemChangedListener<ViewHolder> l : copy(itemChangedListeners)) l.onCurrentItemChanged(holder, position);
    }

    private void applyTransformer() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(child, offsetFromCentre(child));
        }
    }

    private int centredPosition() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(offsetFromCentre(child));
            if (distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best == null ? NO_POSITION : getChildAdapterPosition(best);
    }

    // The child's centre distance from the view's centre, in child widths, clamped to [-1, 1].
    private float offsetFromCentre(View child) {
        if (child.getWidth() == 0) return 0f;
        float offset = ((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f) / child.getWidth();
        return Math.max(-1f, Math.min(1f, offset));
    }

    private static <L> List<L> copy(List<L> listeners) {
        return new ArrayList<>(listeners); // so a listener may add listeners
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
