package com.ralrotro.canvas.image;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.util.preference.TSPreferenceData;

/**
 * Reads the preferences of an image format that the export data needs; each
 * format's tailor reads its own format's keys.
 */
public abstract class TSImageCanvasPreferenceTailor
{
	/**
	 * The preference data read.
	 */
	protected TSPreferenceData preferenceData;

	/**
	 * Creates a tailor that reads the given preference data.
	 *
	 * @param preferenceData  the preference data.
	 */
	public TSImageCanvasPreferenceTailor(TSPreferenceData preferenceData)
	{
		this.preferenceData = preferenceData;
	}

	/**
	 * Returns the preference data read.
	 */
	public TSPreferenceData getPreferenceData()
	{
		return preferenceData;
	}

	/**
	 * Returns what part is exported, a range value of n.
	 */
	public abstract int getExportRange();

	/**
	 * Returns the world bounds exported with the range bounds value, or null.
	 */
	public abstract TSConstRect getExportRangeBounds();

	/**
	 * Returns how the graph is scaled, a scaling value of n.
	 */
	public abstract int getScaling();

	/**
	 * Returns the zoom level in percent.
	 */
	public abstract int getScalingZoomLevel();

	/**
	 * Returns the number of page columns to fit the graph into.
	 */
	public abstract int getImageColumns();

	/**
	 * Returns the number of page rows to fit the graph into.
	 */
	public abstract int getImageRows();

	/**
	 * Returns the page width in pixels, 0 when unset.
	 */
	public abstract int getWidth();

	/**
	 * Returns the page height in pixels, 0 when unset.
	 */
	public abstract int getHeight();
}
