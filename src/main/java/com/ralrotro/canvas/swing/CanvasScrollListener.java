package com.ralrotro.canvas.swing;

import com.ralrotro.graphicaldrawing.TSTransform;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * This class represents a scroll listener for the canvas. 
 * 
 * 
 */

class CanvasScrollListener implements AdjustmentListener {

    /**
     * Stores a reference to the scrollable canvas maintained by the adjustment listener.
     */
    TSBaseSwingCanvas canvas;


    /**
     * Constructor.
     *
     * @param scrollableCanvas  an TSBaseSwingCanvas object which is the scrollable canvas.
     */
    CanvasScrollListener( TSBaseSwingCanvas scrollableCanvas ) {
        super();
        this.canvas = scrollableCanvas;
    }


    /**
     * This method listens for adjustments of the canvas's scroll bars and
     * scrolls the canvas correspondingly.
     *
     * @param adjustmentEvent  the adjustment event thrown by the scroll bar.
     */
    public void adjustmentValueChanged( AdjustmentEvent adjustmentEvent ) {

        TSTransform transform = canvas.getTransform();
        // prev_x and prev_y start as the current top-left corner. For the bar that fired, the
        // value becomes the bar's value divided by the scale, converting device units to world
        // units: a value of 300 at scale 2 gives 150.
        double prev_x = transform.getWorldBounds().getLeft();
        double prev_y = transform.getWorldBounds().getTop();
        if( adjustmentEvent.getAdjustable() == canvas.horizontalScrollBar ) {
            prev_x = canvas.horizontalScrollBar.getValue() / 
                transform.getScaleX();
        }
        if( adjustmentEvent.getAdjustable() == canvas.verticalScrollBar ) {
            prev_y = canvas.verticalScrollBar.getValue() / 
                transform.getScaleY();
        }
        // While the canvas sets this flag, the event has no effect. Otherwise new_x and new_y hold
        // the current position, and the canvas scrolls by the gap in device units, with the
        // vertical gap negated.
        if(!canvas.noRedrawInAdjustmentListener) {
            double new_x = transform.getWorldBounds().getLeft();
            double new_y = transform.getWorldBounds().getTop();
            if(new_x != prev_x || new_y != prev_y) {
                canvas.scrollBy(
                    transform.widthToDevice( prev_x - new_x ),
                    -transform.heightToDevice( prev_y - new_y ), true );
            }
        }
    }

}
