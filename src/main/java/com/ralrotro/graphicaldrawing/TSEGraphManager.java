package com.ralrotro.graphicaldrawing;

/**
 * The graph manager of a drawing that is drawn through its UIs, the main
 * display graph first.
 */
public class TSEGraphManager
{
	/**
	 * The graph that is displayed.
	 */
	protected TSEGraph mainDisplayGraph;

	/**
	 * Creates a graph manager with an empty main display graph.
	 */
	public TSEGraphManager()
	{
		mainDisplayGraph = new TSEGraph(null);
	}

	/**
	 * Returns the graph that is displayed.
	 */
	public TSEGraph getMainDisplayGraph()
	{
		return mainDisplayGraph;
	}
}
