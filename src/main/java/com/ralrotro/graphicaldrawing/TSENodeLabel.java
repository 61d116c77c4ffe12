package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSLabel;

/**
 * A label of a node: its text, centered on a world point.
 */
public class TSENodeLabel extends TSEObject implements TSLabel
{
	/**
	 * Creates a label of the given node with the given text centered
	 * on the given world point.
	 */
	public TSENodeLabel(TSENode owner, String text, double x, double y)
	{
		super(owner, labelBox(text, x, y));
		this.text = text;
	}
}
