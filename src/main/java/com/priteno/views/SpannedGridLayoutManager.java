/*
 * Lays out RecyclerView items in a vertical grid of spanCount columns, where an item may cover
 * several columns and rows and each row is cellHeight tall, derived from column width and
 * aspectRatio. onLayoutChildren packs every item into the first free cells left to right, storing
 * its cell in itemPositions and each row's first position in rowStarts, then attaches blocks from
 * firstVisibleRow until the viewport is full. Rows joined by a tall item share one start and form
 * a block that layoutRange attaches and recycleRow removes as a unit. scrollVerticallyBy shifts
 * children and adds or removes blocks at the edges.
 */
package com.priteno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.R;

import java.util.ArrayList;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Scratch rect reused for every child's decoration insets in layoutRange; its content is only
     * meaningful right after calculateItemDecorationsForChild.
     */
    private final Rect tmpRect = new Rect();
    private CellSpanProvider spanSizeProvider;
    /**
     * Cell of each item in row and column units, keyed by layout position 0 to item count minus 1;
     * rebuilt by every onLayoutChildren and null after onAdapterChanged.
     */
    private SparseArray<ItemPosition> itemPositions;
    /**
     * Boxed Integers indexed by row, holding the first position laid out in that row; rows covered
     * by a taller item repeat the start of the row where it begins, so equal neighbouring values
     * mark one block.
     */
    private ArrayList rowStarts;
    private int cellHeight;
    private int spanCount = 1;
    /**
     * spanCount + 1 x edges in px: column c runs from columnOffsets[c] to columnOffsets[c + 1],
     * beginning at getPaddingLeft().
     */
    private int[] columnOffsets;
    /**
     * Rows the packed items occupy: the highest next free row over all columns.
     */
    private int rowCount;
    /**
     * Attached children hold exactly positions firstVisibleItem to lastVisibleItem in order, so a
     * position's child index is position - firstVisibleItem.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    /**
     * Rows of the first and last attached items; scrollVerticallyBy grows or shrinks the attached
     * range at these rows.
     */
    private int firstVisibleRow;
    private int lastVisibleRow;
    /**
     * Set by scrollToPosition and cleared by the next onLayoutChildren, which then puts
     * firstVisibleRow at the top instead of keeping the current offset.
     */
    private boolean scrollToPending;
    private float aspectRatio = 1.0f;

    /**
     * spanCount must be at least 1, because onLayoutChildren divides by it.
     */
    public SpannedGridLayoutManager(CellSpanProvider spanProvider, int spanCount, float aspectRatio) {
        this.spanSizeProvider = spanProvider;
        this.spanCount = spanCount;
        this.aspectRatio = aspectRatio;
    }

    /**
     * The styled attribute at index 2 gives spanCount, default 1, and index 1 a width:height
     * string that needs a positive number on both sides of the colon. Example: "3:2" gives
     * aspectRatio 1.5, so a 300 px column yields 200 px cells. A missing or malformed string
     * throws IllegalArgumentException.
     */
    @Keep
    public SpannedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The attributes name no span provider, so every item takes a single cell.
        this.spanSizeProvider = position -> CellSpan.DEFAULT_SPAN;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpannedGridLayoutManager, defStyleAttr, defStyleRes);
        this.spanCount = typedArray.getInt(2, 1);
        String aspectRatioStr = typedArray.getString(1);
        boolean valid = aspectRatioStr != null;
        if (valid) {
            int segmentEnd = aspectRatioStr.indexOf(':');
            valid = segmentEnd >= 0 && segmentEnd < aspectRatioStr.length() - 1;
            if (valid) {
                String start = aspectRatioStr.substring(0, segmentEnd);
                String end = aspectRatioStr.substring(segmentEnd + 1);
                // A leading colon leaves start empty, which is rejected here rather than reaching
                // parseFloat.
                if (start.length() > 0 && end.length() > 0) {
                    try {
                        float longVal = Float.parseFloat(start);
                        float segmentSize = Float.parseFloat(end);

                        if (longVal > 0f && segmentSize > 0f) {
                            this.aspectRatio = Math.abs(longVal / segmentSize);
                        } else {
                            valid = false;
                        }
                    } catch (NumberFormatException err) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            }
        }

        // Recycled before the validity check so the array is released on the throwing path as
        // well.
        typedArray.recycle();
        if (valid) {
            return;
        }
        throw new IllegalArgumentException("Could not parse aspect ratio: '" + aspectRatioStr + "'");
    }

    static int getCellHeight(SpannedGridLayoutManager manager) {
        return manager.cellHeight;
    }

    static int getFirstVisibleRow(SpannedGridLayoutManager manager) {
        return manager.firstVisibleRow;
    }

    static int getRowOffset(SpannedGridLayoutManager manager, int position) {
        return manager.getItemRow(position);
    }

    /**
     * Returning false makes RecyclerView build params through generateLayoutParams, so every child
     * carries this class's LayoutParams, which the casts in onLayoutChildren and layoutRange rely
     * on.
     */
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof SpannedGridLayoutManager.LayoutParams;
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: 1000 px of content width over 4 columns gives columnWidth 250; at aspectRatio
        // 1.25 cellHeight is floor(0.8 * 250) = 200.
        float columnWidth = (int) Math.floor((getWidth() - getPaddingLeft() - getPaddingRight()) / this.spanCount);
        this.cellHeight = (int) Math.floor(1.0F / this.aspectRatio * columnWidth);
        this.columnOffsets = new int[this.spanCount + 1];
        int totalSpace = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int offset = this.getPaddingLeft();
        this.columnOffsets[0] = offset;
        int baseWidth = totalSpace / this.spanCount;
        int remainder = totalSpace % this.spanCount;
        // Spread the leftover pixels over the columns
        int column = 1;
        // Example: 1003 px over 4 columns gives base 250 and remainder 3, so widths are 251, 251,
        // 250, 251 and the last edge ends exactly 1003 px after getPaddingLeft().
        int accumulated = 0;
        while (column <= this.spanCount) {
            accumulated += remainder;
            int width;
            if (accumulated > 0 && this.spanCount - accumulated < remainder) {
                width = baseWidth + 1;
                accumulated -= this.spanCount;
            } else {
                width = baseWidth;
            }

            offset += width;
            this.columnOffsets[column] = offset;
            ++column;
        }

        int itemCount = state.getItemCount();
        // Both tables are rebuilt from scratch each pass; row 0 always starts at position 0.
        this.itemPositions = new SparseArray<>(itemCount);
        this.rowStarts = new ArrayList();
        this.addRowStart(0, 0);
        int columnCount = this.spanCount;
        // Next free row of every column
        int[] columnRowEnds = new int[columnCount];
        int currentColumn = 0;
        int currentRow = 0;

        for (int position = 0; position < itemCount; ++position) {
            int adapterPosition = recycler.convertPreLayoutPositionToPostLayout(position);
            CellSpan span;
            if (adapterPosition == -1) {
                // No adapter position: reuse the span stored on the laid out view
                span = CellSpan.DEFAULT_SPAN;
                // If no attached child has this position, the item keeps the single-cell
                // DEFAULT_SPAN.
                for (int childIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
                    View child = this.getChildAt(childIndex);
                    if (position == getPosition(child)) {
                        LayoutParams childParams = (LayoutParams) child.getLayoutParams();
                        span = new CellSpan(childParams.columnSpan, childParams.rowSpan);
                        break;
                    }
                }
            } else {
                span = this.spanSizeProvider.getSpan(adapterPosition);
            }

            // Narrows an item wider than the grid, writing into the CellSpan the provider
            // returned; otherwise isSpanFree would index past the end of columnRowEnds.
            if (span.columnSpan > this.spanCount) {
                span.columnSpan = this.spanCount;
            }

            boolean wrapRow;
            // Too few columns remain in this row, so move to the next row and record this position
            // as its start unless a taller item already recorded one.
            if (span.columnSpan + currentColumn > this.spanCount) {
                ++currentRow;
                this.addRowStart(currentRow, position);
                wrapRow = true;
            } else {
                wrapRow = false;
            }

            // Move right until the item fits, starting a new row when it does not
            while (true) {
                if (wrapRow) {
                    currentColumn = 0;
                    wrapRow = false;
                    continue;
                }

                // Every column the item spans is checked against its next free row.
                if (isSpanFree(columnRowEnds, currentColumn, span.columnSpan, currentRow)) {
                    break;
                }

                ++currentColumn;
                if (span.columnSpan + currentColumn > this.spanCount) {
                    ++currentRow;
                    this.addRowStart(currentRow, position);
                    wrapRow = true;
                    continue;
                }
                wrapRow = false;
            }

            // Example with spanCount 3: a 2x2 item 0 takes row 0 columns 0 and 1, a 1x1 item 1
            // takes row 0 column 2, and a 1x1 item 2 wraps to row 1, where columns 0 and 1 stay
            // busy until row 2, so it lands in column 2.
            this.itemPositions.put(position, new ItemPosition(currentRow, span.rowSpan, currentColumn, span.columnSpan));

            // Each spanned column is busy until row currentRow + rowSpan; after item 0 above,
            // columnRowEnds is [2, 2, 0].
            for (int i = 0; i < span.columnSpan; ++i) {
                columnRowEnds[currentColumn + i] = span.rowSpan + currentRow;
            }

            // Later rows covered by a tall item get the start of its first row unless already
            // recorded, so in the example rowStarts becomes [0, 0] and item 2's call for row 1 is
            // ignored.
            if (span.rowSpan > 1) {
                int rowStart = this.getRowStart(currentRow);

                for (int i = 1; i < span.rowSpan; ++i) {
                    this.addRowStart(currentRow + i, rowStart);
                }
            }

            currentColumn += span.columnSpan;
        }

        // rowCount is the largest next free row of any column, the total number of rows used.
        this.rowCount = columnRowEnds[0];

        for (int i = 1; i < columnCount; ++i) {
            int rowEnd = columnRowEnds[i];
            if (rowEnd > this.rowCount) {
                this.rowCount = rowEnd;
            }
        }

        // rowStarts still holds the row-0 entry, so updateFirstVisible reads start 0 and the
        // visible items and rows all become 0.
        if (state.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(recycler);
            this.firstVisibleRow = 0;
            this.updateFirstVisible();
            return;
        }

        int top = this.getPaddingTop();
        int firstTop;
        // After scrollToPosition, firstVisibleRow goes to the top. Example: row 3 at cellHeight 100 gives top
        // -300, so row 3 lands at 0.
        if (this.scrollToPending) {
            top = -(this.firstVisibleRow * this.cellHeight);
            this.scrollToPending = false;
            firstTop = 0;
        } else if (this.getChildCount() != 0) {
            View firstChild = this.getChildAt(0);
            firstTop = firstChild.getTop() - getTopDecorationHeight(firstChild);
            top = firstTop - this.firstVisibleRow * this.cellHeight;
            // Clamps firstVisibleRow if the data now has fewer rows and resets the visible items
            // to its block start.
            this.updateFirstVisible();
        } else {
            firstTop = 0;
        }

        // Every view goes to scrap and comes back through getViewForPosition in layoutRange.
        this.detachAndScrapAttachedViews(recycler);
        // An empty range, so the loop condition holds and the first layoutRange sets
        // lastVisibleItem.
        this.lastVisibleItem = this.firstVisibleItem - 1;
        int layoutRow = this.firstVisibleRow;
        // The first block's top is at firstTop, so this is the height still to fill.
        int remainingSpace = this.getHeight() - firstTop;
        int lastPosition = state.getItemCount() - 1;

        // Stops once the viewport is filled or the last item is attached.
        while (remainingSpace > 0 && this.lastVisibleItem < lastPosition) {
            remainingSpace -= this.layoutRange(layoutRow, top, recycler, state);
            int rowStart = this.getRowStart(layoutRow);

            // Skip the other rows of the block just attached so each block is laid out once.
            do {
                ++layoutRow;
            } while (layoutRow < this.rowStarts.size() && this.getRowStart(layoutRow) == rowStart);
        }
    }

    private int getRowStart(int row) {
        return (Integer) this.rowStarts.get(row);
    }

    /**
     * A column is free at row when its next free row is at most row; all columnSpan columns from
     * column must be free.
     */
    private static boolean isSpanFree(int[] columnRowEnds, int column, int columnSpan, int row) {
        for (int i = 0; i < columnSpan; ++i) {
            if (columnRowEnds[column + i] > row) {
                return false;
            }
        }
        return true;
    }

    /**
     * Last position of the block containing row: skip rows with the same start, then take the next
     * block's start minus 1, or the last item when no block follows. With rowStarts [0, 0, 3],
     * rows 0 and 1 both give 2.
     */
    private int getRowEndIndex(int row, RecyclerView.State state) {
        int rowStart = this.getRowStart(row);

        do {
            ++row;
        } while (row < this.rowStarts.size() && this.getRowStart(row) == rowStart);

        int nextStart;
        if (row != this.rowStarts.size()) {
            nextStart = this.getRowStart(row);
        } else {
            nextStart = state.getItemCount();
        }

        return nextStart - 1;
    }

    /**
     * Row of an item, or -1 at or beyond the count; keys run 0 to size minus 1 with no gaps, so
     * size bounds them.
     */
    private int getItemRow(int position) {
        return position < this.itemPositions.size() ? this.itemPositions.get(position).row : -1;
    }

    /**
     * Blocks above firstVisibleRow are inserted from child index 0 and others are appended, which
     * keeps adapter order. Returns the block height in px, or 0 if isItemRemoved() was true for any item, so
     * onLayoutChildren keeps filling.
     */
    private int layoutRange(int row, int top, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int rowStart = this.getRowStart(row);
        int rowEnd = this.getRowEndIndex(row, state);
        int childIndex;
        if (row < this.firstVisibleRow) {
            childIndex = 0;
        } else {
            childIndex = this.getChildCount();
        }

        int position = rowStart;
        boolean itemChanged = false;

        while (position <= rowEnd) {
            View view = recycler.getViewForPosition(position);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            itemChanged |= layoutParams.isItemRemoved();
            ItemPosition itemPosition = this.itemPositions.get(position);
            this.addView(view, childIndex);
            int column = itemPosition.column;
            int columnSpan = itemPosition.columnSpan;
            // 1073741824 is View.MeasureSpec.EXACTLY; the width is the spanned columns' edge
            // distance. Example: edges [0, 251, 502, 752, 1003] and an item at column 1 spanning 2
            // give 752 - 251 = 501 px.
            int widthSpec = getChildMeasureSpec(this.columnOffsets[column + columnSpan] - this.columnOffsets[column], 1073741824, 0, layoutParams.width, false);
            int rowSpan = itemPosition.rowSpan;
            // Height is rowSpan whole cells, also EXACTLY.
            int heightSpec = getChildMeasureSpec(this.cellHeight * rowSpan, 1073741824, 0, layoutParams.height, true);
            Rect insets = this.tmpRect;
            this.calculateItemDecorationsForChild(view, insets);
            ViewGroup.MarginLayoutParams margins = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Margins and decoration insets are taken out of both specs so the decorated view
            // fills its cells.
            view.measure(adjustMeasureSpec(widthSpec, margins.leftMargin + insets.left, margins.rightMargin + insets.right),
                    adjustMeasureSpec(heightSpec, margins.topMargin + insets.top, margins.bottomMargin + insets.bottom));
            int left = this.columnOffsets[itemPosition.column] + layoutParams.leftMargin;
            // top is the y of row 0, so row 5 at cellHeight 200 with top -430 starts at 570.
            int itemTop = itemPosition.row * this.cellHeight + top;
            int childTop = layoutParams.topMargin + itemTop;
            layoutDecorated(view, left, childTop, getDecoratedMeasuredWidth(view) + left, getDecoratedMeasuredHeight(view) + childTop);
            // onLayoutChildren reuses these spans for a position without an adapter position.
            layoutParams.columnSpan = columnSpan;
            layoutParams.rowSpan = rowSpan;
            ++position;
            ++childIndex;
        }

        // Widens the attached range when this block lies before or after it; the visible rows
        // follow from those items' rows.
        if (rowStart < this.firstVisibleItem) {
            this.firstVisibleItem = rowStart;
            this.firstVisibleRow = this.getItemRow(rowStart);
        }

        if (rowEnd > this.lastVisibleItem) {
            this.lastVisibleItem = rowEnd;
            this.lastVisibleRow = this.getItemRow(rowEnd);
        }

        if (itemChanged) {
            return 0;
        }

        ItemPosition first = this.itemPositions.get(rowStart);
        ItemPosition last = this.itemPositions.get(rowEnd);
        // Height from the first item's row to the last item's row end. Example: items 0 to 2 of
        // the 3-column example cover rows 0 and 1, giving 2 * cellHeight.
        return (last.row + last.rowSpan - first.row) * this.cellHeight;
    }

    /**
     * Only EXACTLY (1073741824) and AT_MOST (Integer.MIN_VALUE) sizes shrink; an UNSPECIFIED spec
     * is returned unchanged. Example: EXACTLY 501 with insets 8 and 8 becomes EXACTLY 485.
     */
    private static int adjustMeasureSpec(int spec, int startInset, int endInset) {
        if (startInset == 0 && endInset == 0) {
            return spec;
        } else {
            int mode = View.MeasureSpec.getMode(spec);
            return mode != Integer.MIN_VALUE && mode != 1073741824 ? spec : View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec) - startInset - endInset, mode);
        }
    }

    /**
     * Appends only while fewer than row + 1 rows are recorded, so the first start recorded for a
     * row wins and later calls for it do nothing.
     */
    private void addRowStart(int row, int position) {
        if (this.rowStarts.size() < row + 1) {
            this.rowStarts.add(position);
        }

    }

    /**
     * Detaches and recycles the whole block containing row; callers pass firstVisibleRow or
     * lastVisibleRow.
     */
    private void recycleRow(int row, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int rowStart = this.getRowStart(row);
        int rowEnd = this.getRowEndIndex(row, state);

        // Runs from the highest child index down so each removal leaves the indices still to
        // remove unchanged.
        for (int position = rowEnd; position >= rowStart; --position) {
            this.removeAndRecycleViewAt(position - this.firstVisibleItem, recycler);
        }

        // Removing the first block moves the range start to the next block's first item; removing
        // the last moves the end back to the previous block's last item.
        if (row == this.firstVisibleRow) {
            int nextPosition = rowEnd + 1;
            this.firstVisibleItem = nextPosition;
            this.firstVisibleRow = this.getItemRow(nextPosition);
        }

        if (row == this.lastVisibleRow) {
            int previousPosition = rowStart - 1;
            this.lastVisibleItem = previousPosition;
            this.lastVisibleRow = this.getItemRow(previousPosition);
        }

    }

    /**
     * Clamps firstVisibleRow so the rows below it fill the viewport. Example: getHeight() 1000 at
     * cellHeight 300 gives ceil(3.33) + 1 = 5 rows, so with 12 rows the first row is at most row
     * 7's block top.
     */
    private void updateFirstVisible() {
        int visibleRows = (int) Math.ceil((float) this.getHeight() / this.cellHeight) + 1;
        int maxFirstRow;
        if (this.rowCount < visibleRows) {
            maxFirstRow = 0;
        } else {
            // Maps a row inside a tall block back to the row where that block starts.
            maxFirstRow = this.getItemRow(this.getRowStart(this.rowCount - visibleRows));
        }

        if (this.firstVisibleRow > maxFirstRow) {
            this.firstVisibleRow = maxFirstRow;
        }

        // Resets the attached range to the first item of that row's block; layoutRange then widens
        // it.
        int firstItem = this.getRowStart(this.firstVisibleRow);
        this.firstVisibleItem = firstItem;
        this.lastVisibleRow = this.firstVisibleRow;
        this.lastVisibleItem = firstItem;
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views and both layout tables are dropped; the tables stay null until the next
        // onLayoutChildren rebuilds them.
        this.removeAllViews();
        this.itemPositions = null;
        this.rowStarts = null;
        this.firstVisibleItem = 0;
        this.firstVisibleRow = 0;
        this.lastVisibleItem = 0;
        this.lastVisibleRow = 0;
        this.cellHeight = 0;
        this.scrollToPending = false;
    }

    /**
     * Positions past the end are clamped to the last item. The next onLayoutChildren places the row at the top.
     */
    @Override
    public final void scrollToPosition(int position) {
        // getItemRow gives the target item's row, and updateFirstVisible then limits it so enough
        // rows remain below to fill the viewport.
        this.firstVisibleRow = this.getItemRow(position >= getItemCount() ? getItemCount() - 1 : position);
        this.updateFirstVisible();
        this.scrollToPending = true;
        // Dropping the views and requesting layout makes the next onLayoutChildren rebuild from
        // the pending row.
        this.removeAllViews();
        this.requestLayout();
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    /**
     * Example: getPaddingTop() 0, firstVisibleRow 4, cellHeight 100 and first child top -30 with getTopDecorationHeight() 0 give
     * 430.
     */
    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        if (this.getChildCount() == 0) {
            return 0;
        } else {
            int offset = this.getPaddingTop() + this.firstVisibleRow * this.cellHeight;
            View firstChild = this.getChildAt(0);
            return offset - (firstChild.getTop() - getTopDecorationHeight(firstChild));
        }
    }

    /**
     * Example: 12 rows at cellHeight 100 with padding 16 top and bottom give 1232.
     */
    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        return this.getPaddingTop() + this.rowStarts.size() * this.cellHeight + this.getPaddingBottom();
    }

    /**
     * Relies on children being attached in position order without gaps; positions outside the
     * attached range return null.
     */
    @Override
    public final View findViewByPosition(int position) {
        int firstItem = this.firstVisibleItem;
        if (position >= firstItem && position <= this.lastVisibleItem) {
            return this.getChildAt(position - firstItem);
        }
        return null;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both dimensions.
        return new SpannedGridLayoutManager.LayoutParams(-2, -2);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new SpannedGridLayoutManager.LayoutParams(context, attrs);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Margin-aware sources go through the margin constructor so their margins carry over.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new SpannedGridLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new SpannedGridLayoutManager.LayoutParams(params);
    }

    /**
     * Negative dy moves content down to show earlier rows, positive moves it up; dy may be clamped
     * at either end, and the returned value is the distance actually scrolled.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.getChildCount() != 0 && dy != 0) {
            View firstChild = this.getChildAt(0);
            int firstTop = firstChild.getTop() - getTopDecorationHeight(firstChild);
            if (dy < 0) {
                // Example: getPaddingTop() 16 and firstTop -40 allow at most 56 px upward.
                if (this.firstVisibleRow == 0) {
                    dy = Math.max(dy, -(this.getPaddingTop() - firstTop));
                }

                // A gap would open above the first child, so the block before firstVisibleRow is
                // attached at child index 0, with row 0's y passed as top.
                if (firstTop - dy >= 0) {
                    int firstRow = this.firstVisibleRow;
                    int previousRow = firstRow - 1;
                    if (previousRow >= 0) {
                        this.layoutRange(previousRow, firstTop - firstRow * this.cellHeight, recycler, state);
                    }
                }

                View lastRowChild = this.getChildAt(this.getRowStart(this.lastVisibleRow) - this.firstVisibleItem);
                // The last block is removed once its top would pass getHeight().
                if (lastRowChild.getTop() - getTopDecorationHeight(lastRowChild) - dy > this.getHeight()) {
                    this.recycleRow(this.lastVisibleRow, recycler, state);
                }
            } else {
                View lastChild = this.getChildAt(this.getChildCount() - 1);
                int lastBottom = lastChild.getBottom() + getBottomDecorationHeight(lastChild);
                // Example: last bottom 1100, getHeight() 1000 and getPaddingBottom() 16 allow 116 px, leaving the bottom
                // at getHeight() minus getPaddingBottom().
                if (this.lastVisibleItem == this.getItemCount() - 1) {
                    int overflow = lastBottom - this.getHeight();
                    dy = Math.min(dy, Math.max(this.getPaddingBottom() + overflow, 0));
                }

                // A gap would open below the last child, so the next block is appended after it.
                if (lastBottom - dy < this.getHeight()) {
                    int nextRow = this.lastVisibleRow + 1;
                    if (nextRow < this.rowStarts.size()) {
                        this.layoutRange(nextRow, firstTop - this.firstVisibleRow * this.cellHeight, recycler, state);
                    }
                }

                // Last child of the first attached block; once its bottom would pass above 0 the
                // block is recycled.
                View firstRowChild = this.getChildAt(this.getRowEndIndex(this.firstVisibleRow, state) - this.firstVisibleItem);
                if (firstRowChild.getBottom() + getBottomDecorationHeight(firstRowChild) - dy < 0) {
                    this.recycleRow(this.firstVisibleRow, recycler, state);
                }
            }

            this.offsetChildrenVertical(-dy);
            return dy;
        } else {
            return 0;
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        int targetPosition = i >= getItemCount() ? getItemCount() - 1 : i;

        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final PointF computeScrollVectorForPosition(int position) {
                SpannedGridLayoutManager manager = SpannedGridLayoutManager.this;
                int rows = SpannedGridLayoutManager.getRowOffset(manager, position) - SpannedGridLayoutManager.getFirstVisibleRow(manager);
                return new PointF(0.0F, rows * SpannedGridLayoutManager.getCellHeight(manager));
            }
        };

        scroller.setTargetPosition(targetPosition);
        this.startSmoothScroll(scroller);
    }

    /**
     * Carries the cell span a child was last laid out with: layoutRange writes both fields after
     * placing it and onLayoutChildren reads them back for positions without an adapter position;
     * each constructor leaves them 0.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        int columnSpan;
        int rowSpan;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Called with adapter positions; a columnSpan above spanCount is narrowed in the returned
     * object itself.
     */
    public interface CellSpanProvider {
        CellSpan getSpan(int position);
    }

    /**
     * Cell coordinates of one item in rows and columns, not pixels.
     */
    private static class ItemPosition {
        final int column;
        final int columnSpan;
        final int row;
        final int rowSpan;

        ItemPosition(int row, int rowSpan, int column, int columnSpan) {
            this.row = row;
            this.rowSpan = rowSpan;
            this.column = column;
            this.columnSpan = columnSpan;
        }
    }

    public static class CellSpan {
        /**
         * Shared 1x1 span for items without a provider span; it is never narrowed because
         * spanCount is at least 1.
         */
        public static final CellSpan DEFAULT_SPAN = new CellSpan(1, 1);
        public int columnSpan;
        public int rowSpan;

        public CellSpan(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }
}
