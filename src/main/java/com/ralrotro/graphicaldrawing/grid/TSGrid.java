package com.ralrotro.graphicaldrawing.grid;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

import java.awt.Color;

/**
 * A grid of lines at a fixed world spacing.
 */
public class TSGrid
{
	/**
	 * The color of the grid lines.
	 */
	public static final Color COLOR = new Color(192, 192, 192);

	/**
	 * The world distance between two grid lines.
	 */
	protected double spacing;

	/**
	 * Creates a grid with the given spacing.
	 *
	 * @param spacing  the world distance between two grid lines.
	 */
	public TSGrid(double spacing)
	{
		this.spacing = spacing;
	}

	/**
	 * Draws the grid lines that cross the given world rectangle.
	 *
	 * @param graphics  the graphics to draw on.
	 * @param clip      the world rectangle.
	 */
	public void draw(TSEGraphics graphics, TSConstRect clip)
	{
		graphics.setColor(COLOR);
		for (double x = Math.ceil(clip.getLeft() / spacing) * spacing; x <= clip.getRight();
			x += spacing)
		{
			graphics.drawLine(x, clip.getBottom(), x, clip.getTop());
		}
		for (double y = Math.ceil(clip.getBottom() / spacing) * spacing; y <= clip.getTop();
			y += spacing)
		{
			graphics.drawLine(clip.getLeft(), y, clip.getRight(), y);
		}
	}
}
