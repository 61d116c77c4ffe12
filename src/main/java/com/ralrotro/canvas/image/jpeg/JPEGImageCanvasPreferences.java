package com.ralrotro.canvas.image.jpeg;

import com.ralrotro.canvas.multipage.n;

/**
 * Preference IDs for JPEGImageCanvas.
 */
public class JPEGImageCanvasPreferences extends n
{

	/**
	 * The image quality to which the image export.
	 */
	public static final String QUALITY = "JPEGImageCanvas:quality";

	/**
	 * Determines what part of the view will be exported.
	 */
	public static final String EXPORT_RANGE =
		"JPEGImageCanvas:exportRange";

	/**
	 * Gets the export range of the model bounds.
	 */
	public static final String EXPORT_RANGE_BOUNDS =
		"JPEGImageCanvas:exportRangeBounds";

	/**
	 * Determines how the graph will be scaled to the page.
	 */
	public static final String SCALING =
		"JPEGImageCanvas:scaling";

	/**
	 * Percent zoom level if scaled to the page.
	 */
	public static final String SCALING_ZOOM_LEVEL =
		"JPEGImageCanvas:scalingZoomLevel";

	/**
	 * Number of columns in which the image will be drawn.
	 */
	public static final String IMAGE_COLUMNS =
		"JPEGImageCanvas:imageColumns";

	/**
	 * Number of rows in which the image will be drawn.
	 */
	public static final String IMAGE_ROWS =
		"JPEGImageCanvas:imageRows";

	/**
	 * Image width.
	 */
	public static final String WIDTH =
		"JPEGImageCanvas:width";

	/**
	 * Image height.
	 */
	public static final String HEIGHT =
		"JPEGImageCanvas:height";

	/**
	 * The minimum allowable zoom level during certain drawing operations.
	 */
	public static String MINIMUM_ZOOM_LEVEL = "JPEGImageCanvas:minimumZoomLevel";
	/**
	 * The maximum allowable zoom level during certain drawing operations.
	 */
	public static String MAXIMUM_ZOOM_LEVEL = "JPEGImageCanvas:maximumZoomLevel";

}
