package com.ralrotro.canvas.image.png;

import com.ralrotro.canvas.multipage.n;

/**
 * Preference IDs for PNGImageCanvas.
 */
public class PNGImageCanvasPreferences extends n
{
	/**
	 * Preference ID for "use alpha channel".
	 */
	public static String USE_ALPHA = "PNGImageCanvas:useAlpha";

	/**
	 * Preference ID for "filter depth".
	 */
	public static String FILTER_DEPTH = "PNGImageCanvas:filterDepth";

	/**
	 * Preference ID for "compression level".
	 */
	public static String COMPRESSION_LEVEL = "PNGImageCanvas:compressionLevel";

	/**
	 * Determines what part of the view will be exported.
	 */
	public static final String EXPORT_RANGE =
		"PNGImageCanvas:exportRange";

	/**
	 * Gets the export range of the model bounds.
	 */
	public static final String EXPORT_RANGE_BOUNDS =
		"PNGImageCanvas:exportRangeBounds";

	/**
	 * Determines how the graph will be scaled to the page.
	 */
	public static final String SCALING =
		"PNGImageCanvas:scaling";

	/**
	 * Percent zoom level if scaled to the page.
	 */
	public static final String SCALING_ZOOM_LEVEL =
		"PNGImageCanvas:scalingZoomLevel";

	/**
	 * Number of columns in which the image will be drawn.
	 */
	public static final String IMAGE_COLUMNS =
		"PNGImageCanvas:imageColumns";

	/**
	 * Number of rows in which the image will be drawn.
	 */
	public static final String IMAGE_ROWS =
		"PNGImageCanvas:imageRows";

	/**
	 * Image width.
	 */
	public static final String WIDTH =
		"PNGImageCanvas:width";

	/**
	 * Image height.
	 */
	public static final String HEIGHT =
		"PNGImageCanvas:height";

}
