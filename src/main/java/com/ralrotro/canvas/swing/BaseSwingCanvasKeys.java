package com.ralrotro.canvas.swing;

/**
 * This class holds constants used during preference data assignment and/or retrieval
 * by specific classes in various situations/contexts.
 * 
 *  
 */

public class BaseSwingCanvasKeys {

    /**
     * Key for the canvas preference that specifies if the scroll bars should
     * automatically shown and hidden.
     */
    public static String AUTO_HIDE_SCROLL_BARS = "baseSwingCanvas:autoHideScrollBars";

    /**
     * Key for the canvas preference that specifies the minimum zoom level for
     * the canvas.
     */
    public static String MINIMUM_ZOOM_LEVEL = "baseSwingCanvas:minimumZoomLevel";

    /**
     * Key for the canvas preference that specifies the maximum zoom level for the
     * canvas.
     */
    public static String MAXIMUM_ZOOM_LEVEL = "baseSwingCanvas:maximumZoomLevel"; 

}
