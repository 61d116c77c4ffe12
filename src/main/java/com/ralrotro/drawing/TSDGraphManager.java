package com.ralrotro.drawing;

import com.ralrotro.graphicaldrawing.TSEGraph;

/**
 * Manages the graphs of a drawing, the main display graph first.
 */
public class TSDGraphManager
{
	/**
	 * The graph that is displayed.
	 */
	protected TSEGraph mainDisplayGraph;

	/**
	 * Returns the graph that is displayed.
	 */
	public TSEGraph getMainDisplayGraph()
	{
		return mainDisplayGraph;
	}
}
