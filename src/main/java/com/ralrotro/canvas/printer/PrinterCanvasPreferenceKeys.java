/*
 * String keys under the "printerCanvas:" prefix name the printer canvas preferences, kept apart by
 * that prefix from the "page:" keys in PrinterPageKeys and the "rendering:" keys in
 * RenderingPreferenceKeys.
 */
package com.ralrotro.canvas.printer;

import com.ralrotro.canvas.multipage.n;

/**
 * The preference keys for a printer canvas.
 * 
 * 
 */
public class PrinterCanvasPreferenceKeys extends n {

    /**
     * Each key is matched by its exact text, so changing a value here stops stored preference data
     * saved under the old text from being found.
     */
    public static final String CROP_MARK_PRINTED = "printerCanvas:cropMarkPrinted";
    public static final String CROP_MARK_LENGTH = "printerCanvas:cropMarkLength";
    public static final String BORDER_PRINTED = "printerCanvas:borderPrinted";
    public static final String BORDER_COLOR = "printerCanvas:borderColor";
    public static final String PAGE_NUMBER_PRINTED = "printerCanvas:pageNumberPrinted";
    public static final String PRINT_RANGE = "printerCanvas:printRange";
    public static final String PRINT_RANGE_BOUNDS = "printerCanvas:printRangeBounds";
    public static final String SCALING = "printerCanvas:scaling";
    public static final String SCALING_ZOOM_LEVEL = "printerCanvas:scalingZoomLevel";
    public static final String PAGE_COLUMNS = "printerCanvas:pageColumns";
    public static final String PAGE_ROWS = "printerCanvas:pageRows";
    public static final String BACKGROUND_PRINTED = "printerCanvas:backgroundPrinted";
    public static final String CAPTION_PRINTED = "printerCanvas:captionPrinted";
    public static final String GRID_PRINTED = "printerCanvas:gridPrinted";

}
