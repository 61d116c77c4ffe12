package com.ralrotro.canvas.image.pdf;

import com.ralrotro.canvas.multipage.n;

/**
 * Preference IDs for PDFImageCanvas.
 */
public class PDFImageCanvasPreferences extends n
{

	/**
	 * Determines what part of the view will be exported.
	 */
	public static final String EXPORT_RANGE =
		"PDFImageCanvas:exportRange";

	/**
	 * Gets the export range of the model bounds.
	 */
	public static final String EXPORT_RANGE_BOUNDS =
		"PDFImageCanvas:exportRangeBounds";

	/**
	 * Determines how the graph will be scaled to the page.
	 */
	public static final String SCALING =
		"PDFImageCanvas:scaling";

	/**
	 * Percent zoom level if scaled to the page.
	 */
	public static final String SCALING_ZOOM_LEVEL =
		"PDFImageCanvas:scalingZoomLevel";

	/**
	 * Number of columns in which the image will be drawn.
	 */
	public static final String IMAGE_COLUMNS =
		"PDFImageCanvas:imageColumns";

	/**
	 * Number of rows in which the image will be drawn.
	 */
	public static final String IMAGE_ROWS =
		"PDFImageCanvas:imageRows";

	/**
	 * Image width.
	 */
	public static final String WIDTH =
		"PDFImageCanvas:width";

	/**
	 * Image height.
	 */
	public static final String HEIGHT =
		"PDFImageCanvas:height";

}
