package com.ralrotro.canvas.rendering.awt;

import com.ralrotro.canvas.TSERenderableObject;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

/**
 * A renderable object that draws itself on a TSEGraphics.
 */
public interface TSEGraphicsRenderableObject extends TSERenderableObject
{
	/**
	 * Draws the object.
	 *
	 * @param graphics  the graphics to draw on.
	 */
	void draw(TSEGraphics graphics);
}
