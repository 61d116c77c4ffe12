package com.ralrotro.graphicaldrawing.awt;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSTransform;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Shape;

/**
 * The graphics that the library draws on: an AWT graphics that also knows the
 * transform from world to device coordinates and draws world shapes with it.
 */
public abstract class TSEGraphics extends Graphics
{
	/**
	 * The transform from world to device coordinates.
	 */
	protected TSTransform transform;

	/**
	 * Returns the transform from world to device coordinates.
	 */
	public TSTransform getTSTransform()
	{
		return transform;
	}

	/**
	 * Sets the transform from world to device coordinates.
	 *
	 * @param transform  the new transform.
	 */
	public void setTSTransform(TSTransform transform)
	{
		this.transform = transform;
	}

	/**
	 * Clips to the device area of the given world rectangle; null clears the clip.
	 *
	 * @param rect  the world rectangle, or null.
	 */
	public void setClip(TSConstRect rect)
	{
		if (rect == null)
		{
			setClip((Shape) null);
		}
		else
		{
			setClip(transform.xToDevice(rect.getLeft()), transform.yToDevice(rect.getTop()),
				transform.widthToDevice(rect.getWidth()),
				transform.heightToDevice(rect.getHeight()));
		}
	}

	/**
	 * Draws the outline of a world rectangle.
	 *
	 * @param rect  the world rectangle.
	 */
	public void drawRect(TSConstRect rect)
	{
		drawRect(transform.xToDevice(rect.getLeft()), transform.yToDevice(rect.getTop()),
			transform.widthToDevice(rect.getWidth()),
			transform.heightToDevice(rect.getHeight()));
	}

	/**
	 * Fills a world rectangle.
	 *
	 * @param rect  the world rectangle.
	 */
	public void fillRect(TSConstRect rect)
	{
		fillRect(transform.xToDevice(rect.getLeft()), transform.yToDevice(rect.getTop()),
			transform.widthToDevice(rect.getWidth()),
			transform.heightToDevice(rect.getHeight()));
	}

	/**
	 * Draws an image stretched over a world rectangle.
	 *
	 * @param image  the image.
	 * @param rect   the world rectangle.
	 */
	public void drawImage(Image image, TSConstRect rect)
	{
		drawImage(image, transform.xToDevice(rect.getLeft()), transform.yToDevice(rect.getTop()),
			transform.widthToDevice(rect.getWidth()),
			transform.heightToDevice(rect.getHeight()), null);
	}

	/**
	 * Draws a line between two world points.
	 */
	public void drawLine(double x1, double y1, double x2, double y2)
	{
		drawLine(transform.xToDevice(x1), transform.yToDevice(y1),
			transform.xToDevice(x2), transform.yToDevice(y2));
	}

	/**
	 * Draws a text centered on a world point.
	 *
	 * @param text  the text.
	 * @param x     the world x of the center.
	 * @param y     the world y of the center.
	 */
	public void drawString(String text, double x, double y)
	{
		FontMetrics metrics = getFontMetrics();
		drawString(text, transform.xToDevice(x) - metrics.stringWidth(text) / 2,
			transform.yToDevice(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
