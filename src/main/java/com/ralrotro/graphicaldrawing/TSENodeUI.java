package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

import java.awt.Color;

/**
 * Draws a node, and marks a node that owns a child graph.
 */
public class TSENodeUI extends TSEObjectUI
{
	/**
	 * The color of the mark of a node that owns a child graph.
	 */
	public static final Color CUE = new Color(0, 128, 0);

	/**
	 * Creates the UI of the given node.
	 *
	 * @param node  the node that is drawn.
	 */
	public TSENodeUI(TSENode node)
	{
		super(node);
	}

	/**
	 * Draws a mark in the top right corner of a node that owns a child graph.
	 */
	public void drawVisualCues(TSEGraphics graphics)
	{
		if (((TSENode) owner).getChildGraph() != null)
		{
			TSConstRect bounds = owner.getBounds();
			graphics.setColor(CUE);
			graphics.fillRect(new TSConstRect(bounds.getRight() - 8, bounds.getTop() - 8,
				bounds.getRight() - 2, bounds.getTop() - 2));
		}
	}
}
