package com.ralrotro.canvas.image.svg;

import com.ralrotro.canvas.image.TSImageCanvasPreferenceTailor;
import com.ralrotro.canvas.multipage.n;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.util.preference.TSPreferenceData;

import java.util.Collection;

/**
 * Reads the SVG image canvas preferences of SVGImageCanvasPreferences.
 */
public class TSSVGImageCanvasPreferenceTailor extends TSImageCanvasPreferenceTailor
{
	/**
	 * Creates a tailor that reads the given preference data.
	 *
	 * @param preferenceData  the preference data.
	 */
	public TSSVGImageCanvasPreferenceTailor(TSPreferenceData preferenceData)
	{
		super(preferenceData);
	}

	/**
	 * Returns what part is exported; the whole graph when unset.
	 */
	public int getExportRange()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.EXPORT_RANGE, n.WHOLE_GRAPH);
	}

	/**
	 * Returns the world bounds exported with the range bounds value, or null.
	 */
	public TSConstRect getExportRangeBounds()
	{
		return (TSConstRect) preferenceData.getValue(
			SVGImageCanvasPreferences.EXPORT_RANGE_BOUNDS);
	}

	/**
	 * Returns how the graph is scaled; actual size when unset.
	 */
	public int getScaling()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.SCALING, n.ACTUAL_SIZE);
	}

	/**
	 * Returns the zoom level in percent; 100 when unset.
	 */
	public int getScalingZoomLevel()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.SCALING_ZOOM_LEVEL, 100);
	}

	/**
	 * Returns the number of page columns; 1 when unset.
	 */
	public int getImageColumns()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.IMAGE_COLUMNS, 1);
	}

	/**
	 * Returns the number of page rows; 1 when unset.
	 */
	public int getImageRows()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.IMAGE_ROWS, 1);
	}

	/**
	 * Returns the image width in pixels, 0 when unset.
	 */
	public int getWidth()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.WIDTH, 0);
	}

	/**
	 * Returns the image height in pixels, 0 when unset.
	 */
	public int getHeight()
	{
		return preferenceData.getIntValue(SVGImageCanvasPreferences.HEIGHT, 0);
	}

	/**
	 * Returns whether the SVG output is gzip compressed; false when unset.
	 */
	public boolean isCompressed()
	{
		return preferenceData.getBooleanValue(SVGImageCanvasPreferences.COMPRESSED, false);
	}

	/**
	 * Returns whether the SVG document embeds the script that shows an
	 * object's properties; false when unset.
	 */
	public boolean containsJavaScript()
	{
		return preferenceData.getBooleanValue(
			SVGImageCanvasPreferences.CONTAINS_JAVASCRIPT, false);
	}

	/**
	 * Returns the view box of the SVG document, or null.
	 */
	public TSConstRect getViewBox()
	{
		return (TSConstRect) preferenceData.getValue(SVGImageCanvasPreferences.VIEW_BOX);
	}

	/**
	 * Sets the view box of the SVG document in the preference data; null clears it.
	 *
	 * @param viewBox  the view box, or null.
	 */
	public void setViewBox(TSConstRect viewBox)
	{
		preferenceData.setValue(SVGImageCanvasPreferences.VIEW_BOX, viewBox);
	}

	/**
	 * Returns the names of the node properties written, or null for all.
	 */
	public Collection getNodePropertiesFilter()
	{
		return (Collection) preferenceData.getValue(
			SVGImageCanvasPreferences.NODE_PROPERTIES_FILTER);
	}

	/**
	 * Returns the names of the edge properties written, or null for all.
	 */
	public Collection getEdgePropertiesFilter()
	{
		return (Collection) preferenceData.getValue(
			SVGImageCanvasPreferences.EDGE_PROPERTIES_FILTER);
	}
}
