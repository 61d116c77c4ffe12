package com.ralrotro.canvas.image.svg;

import com.ralrotro.canvas.multipage.n;

/**
 * PreferenceIDs for SVGImageCanvas.
 */
public class SVGImageCanvasPreferences extends n
{

	/**
	 * Determines what part of the view will be exported.
	 */
	public static final String EXPORT_RANGE =
		"SVGImageCanvas:exportRange";

	/**
	 * Gets the export range of the model bounds.
	 */
	public static final String EXPORT_RANGE_BOUNDS =
		"SVGImageCanvas:exportRangeBounds";

	/**
	 * Determines how the graph will be scaled to the page.
	 */
	public static final String SCALING =
		"SVGImageCanvas:scaling";

	/**
	 * Percent zoom level if scaled to the page.
	 */
	public static final String SCALING_ZOOM_LEVEL =
		"SVGImageCanvas:scalingZoomLevel";

	/**
	 * Number of columns in which the image will be drawn.
	 */
	public static final String IMAGE_COLUMNS =
		"SVGImageCanvas:imageColumns";

	/**
	 * Number of rows in which the image will be drawn.
	 */
	public static final String IMAGE_ROWS =
		"SVGImageCanvas:imageRows";

	/**
	 * Image width.
	 */
	public static final String WIDTH =
		"SVGImageCanvas:width";

	/**
	 * Image height.
	 */
	public static final String HEIGHT =
		"SVGImageCanvas:height";

	/**
	 * Preference ID for whether the SVG output is compressed.
	 */
	public static final String COMPRESSED = "SVGImageCanvas:compressed";

	/**
	 * Preference ID for whether or not the SVG contain embedded JavaScript.
	 */
	public static final String CONTAINS_JAVASCRIPT =
		"SVGImageCanvas:containsJavaScript";

	/**
	 * Preference ID for the view box of the SVG image.
	 */
	public static final String VIEW_BOX = "SVGImageCanvas:viewBox";

	/**
	 * This ID is used to register a property filter that is responsible for
	 * writing out node properties in SVG. If not set, then all node properties will
	 * be saved.
	 */
	public static final String NODE_PROPERTIES_FILTER = "SVGImageCanvas:nodePropertiesFilter";
	/**
	 * This ID is used to register a property filter that is responsible for
	 * writing out edge properties in SVG. If not set, then all edge properties will
	 * be saved.
	 */
	public static final String EDGE_PROPERTIES_FILTER = "SVGImageCanvas:edgePropertiesFilter";


	/**
	 * The minimum allowable zoom level during certain drawing operations.
	 */
	public static String MINIMUM_ZOOM_LEVEL = "SVGImageCanvas:minimumZoomLevel";
	/**
	 * The maximum allowable zoom level during certain drawing operations.
	 */
	public static String MAXIMUM_ZOOM_LEVEL = "SVGImageCanvas:maximumZoomLevel";
}
