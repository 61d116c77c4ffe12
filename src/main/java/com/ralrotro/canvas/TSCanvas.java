package com.ralrotro.canvas;

import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.util.preference.TSPreferenceData;

/**
 * A canvas that draws the graph of a graph manager, as its preference data says.
 */
public interface TSCanvas
{
	/**
	 * Returns the graph manager whose graph is drawn.
	 */
	TSEGraphManager getGraphManager();

	/**
	 * Sets the graph manager whose graph is drawn.
	 */
	void setGraphManager(TSEGraphManager graphManager);

	/**
	 * Returns the preference data of the canvas.
	 */
	TSPreferenceData getPreferenceData();

	/**
	 * Sets the preference data of the canvas.
	 */
	void setPreferenceData(TSPreferenceData preferenceData);
}
