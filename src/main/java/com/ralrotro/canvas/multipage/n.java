package com.ralrotro.canvas.multipage;

/**
 * The values that the range and scaling keys of the image and printer canvas
 * preferences take.
 */
public class n
{
	/**
	 * Range value: the whole graph is exported.
	 */
	public static final int WHOLE_GRAPH = 0;

	/**
	 * Range value: the bounds given under the range bounds key are exported.
	 */
	public static final int RANGE_BOUNDS = 1;

	/**
	 * Scaling value: one world unit is one pixel.
	 */
	public static final int ACTUAL_SIZE = 0;

	/**
	 * Scaling value: the zoom level in percent given under the zoom level key.
	 */
	public static final int ZOOM_LEVEL = 1;

	/**
	 * Scaling value: the graph fits into the columns by rows pages given under
	 * the column and row keys.
	 */
	public static final int FIT_IN_PAGES = 2;
}
