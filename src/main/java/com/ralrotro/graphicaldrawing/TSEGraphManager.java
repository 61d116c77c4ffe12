package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSDGraphManager;

/**
 * The graph manager of a drawing that is drawn through its UIs.
 */
public class TSEGraphManager extends TSDGraphManager
{
	/**
	 * Creates a graph manager with an empty main display graph.
	 */
	public TSEGraphManager()
	{
		mainDisplayGraph = new TSEGraph(null);
	}
}
