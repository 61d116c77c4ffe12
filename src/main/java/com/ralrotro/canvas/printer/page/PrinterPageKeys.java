package com.ralrotro.canvas.printer.page;

/**
 * Specifies the printer page preference keys.
 */
public class PrinterPageKeys {

    /**
     * Page width value.
     */
    public static final String WIDTH = "page:width";

    /**
     * Page height value.
     */
    public static final String HEIGHT = "page:height";

    /**
     * Top margin value.
     */
    public static final String TOP_MARGIN = "page:topMargin";

    /**
     * Bottom margin value.
     */
    public static final String BOTTOM_MARGIN = "page:bottomMargin";

    /**
     * Right margin value.
     */
    public static final String RIGHT_MARGIN = "page:rightMargin";

    /**
     * Left margin value.
     */
    public static final String LEFT_MARGIN = "page:leftMargin";

    /**
     * Caption value.
     * 
     */
    public static final String CAPTION = "page:caption";

    /**
     * Caption position value.
     * 
     */
    public static final String CAPTION_POSITION = "page:captionPosition";

    /**
     * Caption font value.
     * 
     */
    public static final String CAPTION_FONT = "page:captionFont";
    /**
     * Page orientation value.
     */
    public static final String ORIENTATION = "page:orientation";

    /**
     * The int constants below are named only by their own value, so a name says nothing beyond the
     * number. Changing a value without renaming its constant leaves a name that no longer matches.
     */
    public static final int PAGE_VALUE_7 = 7;

    public static final int PAGE_VALUE_8 = 8;

    public static final int PAGE_VALUE_9 = 9;

    public static final int PAGE_VALUE_10 = 10;
    
    /**
     * 0 to 2 form a second run, separate from 7 to 10 above.
     */
    public static final int PAGE_VALUE_0 = 0;

    public static final int PAGE_VALUE_1 = 1;


    public static final int PAGE_VALUE_2 = 2;
    
}
