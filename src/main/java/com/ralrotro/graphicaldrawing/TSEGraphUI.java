package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

import java.awt.Color;
import java.awt.Image;

/**
 * Draws the background of a graph: its color, and its image stretched over the
 * graph's frame.
 */
public class TSEGraphUI
{
	/**
	 * The graph whose background is drawn.
	 */
	protected TSEGraph graph;

	/**
	 * The background color and image, each null when there is none.
	 */
	protected Color backgroundColor;
	protected Image backgroundImage;

	/**
	 * Creates the UI of the given graph.
	 *
	 * @param graph  the graph.
	 */
	public TSEGraphUI(TSEGraph graph)
	{
		this.graph = graph;
	}

	/**
	 * Sets the background color, or null for none.
	 */
	public void setBackgroundColor(Color backgroundColor)
	{
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Sets the background image, or null for none.
	 */
	public void setBackgroundImage(Image backgroundImage)
	{
		this.backgroundImage = backgroundImage;
	}

	/**
	 * Draws the background.
	 *
	 * @param graphics  the graphics to draw on.
	 * @param clip      the world area to fill with the color; null for all that is shown.
	 * @param color     whether the background color is drawn.
	 * @param image     whether the background image is drawn.
	 */
	public void drawBackground(TSEGraphics graphics, TSConstRect clip, boolean color,
		boolean image)
	{
		if (color && backgroundColor != null)
		{
			graphics.setColor(backgroundColor);
			graphics.fillRect(clip != null ? clip : graphics.getTSTransform().getWorldBounds());
		}

		if (image && backgroundImage != null)
		{
			graphics.drawImage(backgroundImage, graph.getFrameBounds());
		}
	}
}
