package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSLabel;

/**
 * A label of an edge: its text, centered on a world point.
 */
public class TSEEdgeLabel extends TSEObject implements TSLabel
{
	/**
	 * Creates a label of the given edge with the given text centered
	 * on the given world point.
	 */
	public TSEEdgeLabel(TSEEdge owner, String text, double x, double y)
	{
		super(owner, labelBox(text, x, y));
		this.text = text;
	}
}
