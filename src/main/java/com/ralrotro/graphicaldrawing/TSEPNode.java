package com.ralrotro.graphicaldrawing;

/**
 * A bend of an edge, drawn as a small box.
 */
public class TSEPNode extends TSEObject
{
	/**
	 * Creates a bend of the given edge at the given world point.
	 */
	public TSEPNode(TSEEdge edge, double x, double y)
	{
		super(edge, box(x, y, 6, 6));
	}
}
