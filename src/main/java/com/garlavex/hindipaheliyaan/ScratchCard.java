/*
 * The cover is held in an off-screen bitmap sized to the view. onSizeChanged paints the drawable
 * into it and clears the cell grid, and onDraw copies it to the screen. Each finger move erases a
 * stroke from the bitmap and marks the cells along the stroke's center line. onSizeChanged must
 * run before any touch, since coverCanvas and scratched are null until then.
 */
package com.garlavex.hindipaheliyaan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover over the views below it. A finger dragged over the card clears the cover along its path,
 * and after each move the listener is told what share of the card has been scratched, from 0 to 1.
 */
public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float percent);
    }

    private final Drawable cover;
    /**
     * CLEAR makes every pixel the round stroke covers fully transparent in coverBitmap, so the
     * views under this one show through there.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    /** The card split into squares one stroke wide, row by row; true where the finger has passed. */
    private boolean[] scratched;
    /**
     * columns is the row length used to index scratched, and scratchedCount always equals its
     * number of true entries, so the share needs no recount.
     */
    private int columns, scratchedCount;
    private float lastX, lastY;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        cover = a.getDrawable(R.styleable.ScratchCard_scratchDrawable);
        // getDimension gives pixels, and the default is 30 px when the layout sets no
        // scratchWidth. This width is also the cell size of scratched.
        clearPaint.setStrokeWidth(a.getDimension(R.styleable.ScratchCard_scratchWidth, 30));
        a.recycle();
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new bitmap on every resize, with the grid and count reset below, so earlier scratches
        // are lost and the cover is whole again.
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(coverBitmap);
        if (cover != null) {
            cover.setBounds(0, 0, w, h);
            cover.draw(coverCanvas);
        }
        float cell = clearPaint.getStrokeWidth();
        // w / cell is float division, rounded up so a partial cell at the edge still counts. For
        // example, w 100, h 70 and stroke 30 give 4 columns, 3 rows and 12 cells.
        columns = (int) Math.ceil(w / cell);
        scratched = new boolean[columns * (int) Math.ceil(h / cell)];
        scratchedCount = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // DOWN only records the start point below, so nothing is erased until the finger moves.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            coverCanvas.drawLine(lastX, lastY, x, y, clearPaint);
            float cell = clearPaint.getStrokeWidth();
            // Sample points sit at most one cell apart, so no cell on the line is skipped. A 60 px
            // move with 30 px cells gives 3 steps, with points at 0, 20, 40 and 60 in columns 0,
            // 0, 1 and 2.
            int steps = (int) (Math.hypot(x - lastX, y - lastY) / cell) + 1;
            for (int i = 0; i <= steps; i++) {
                int column = (int) ((lastX + (x - lastX) * i / steps) / cell);
                int index = (int) ((lastY + (y - lastY) * i / steps) / cell) * columns + column;
                // column is checked on its own because a point past the right edge would wrap into
                // the next row's index. The !scratched test keeps each cell counted once.
                if (column >= 0 && column < columns && index >= 0 && index < scratched.length && !scratched[index]) {
                    scratched[index] = true;
                    scratchedCount++;
                }
            }
            invalidate();
            if (listener != null) {
                // Sent after every move, even one that marks no new cell; 3 of 12 cells gives
                // 0.25.
                listener.onScratch(this, (float) scratchedCount / scratched.length);
            }
        }
        // Kept for every action, DOWN included, so each move erases from the previous point.
        lastX = x;
        lastY = y;
        // Returning true claims the gesture; without it the MOVE events after DOWN would not
        // arrive here.
        return true;
    }
}
