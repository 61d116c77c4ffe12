package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSLabel;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

import java.awt.Color;

/**
 * Draws a graph object: an edge as its line through its bends, a label as its
 * text, and any other object as a box with its text.
 */
public class TSEObjectUI
{
	/**
	 * The fill of a box, and of a selected box.
	 */
	public static final Color FILL = new Color(255, 255, 204),
		SELECTED_FILL = new Color(204, 224, 255);

	/**
	 * The color of a selected object's lines and text.
	 */
	public static final Color SELECTED = Color.blue;

	/**
	 * The color of an object's outline while it is dragged.
	 */
	public static final Color OUTLINE = Color.gray;

	/**
	 * The object that is drawn.
	 */
	protected TSEObject owner;

	/**
	 * Creates the UI of the given object.
	 *
	 * @param owner  the object that is drawn.
	 */
	public TSEObjectUI(TSEObject owner)
	{
		this.owner = owner;
	}

	/**
	 * Draws the object in full.
	 */
	public void draw(TSEGraphics graphics)
	{
		draw(graphics, FILL, Color.black);
	}

	/**
	 * Draws the object in full, in the selection colors.
	 */
	public void drawSelected(TSEGraphics graphics)
	{
		draw(graphics, SELECTED_FILL, SELECTED);
	}

	/**
	 * Draws the outline of the object.
	 */
	public void drawOutline(TSEGraphics graphics)
	{
		draw(graphics, null, OUTLINE);
	}

	/**
	 * Draws the outline of the object in the selection color.
	 */
	public void drawSelectedOutline(TSEGraphics graphics)
	{
		draw(graphics, null, SELECTED);
	}

	/**
	 * Draws the object: a box is filled unless the fill is null, which draws
	 * an outline; lines and text take the line color.
	 */
	protected void draw(TSEGraphics graphics, Color fill, Color line)
	{
		TSConstRect bounds = owner.getBounds();

		if (owner instanceof TSEEdge)
		{
			graphics.setColor(line);
			double[] points = ((TSEEdge) owner).getPoints();
			for (int i = 2; i < points.length; i += 2)
			{
				graphics.drawLine(points[i - 2], points[i - 1], points[i], points[i + 1]);
			}
			return;
		}

		if (fill != null && !(owner instanceof TSLabel))
		{
			graphics.setColor(fill);
			graphics.fillRect(bounds);
		}

		graphics.setColor(line);

		if (fill == null || !(owner instanceof TSLabel))
		{
			graphics.drawRect(bounds);
		}

		if (fill != null && owner.getText() != null)
		{
			graphics.drawString(owner.getText(), bounds.getCenterX(), bounds.getCenterY());
		}
	}
}
