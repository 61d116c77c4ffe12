package com.ralrotro.canvas.rendering.awt;

import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.text.AttributedCharacterIterator;

/**
 * The TSEGraphics that draws on a given Graphics2D: an image's, a component's,
 * a printer's or Batik's SVG generator. Every AWT call goes to that graphics.
 */
public class TSEDefaultGraphics extends TSEGraphics
{
	/**
	 * The graphics that is drawn on.
	 */
	protected Graphics2D graphics;

	/**
	 * Creates a graphics that draws on the given graphics with the given transform.
	 *
	 * @param graphics   the graphics to draw on.
	 * @param transform  the transform from world to device coordinates.
	 */
	public TSEDefaultGraphics(Graphics2D graphics, TSTransform transform)
	{
		this.graphics = graphics;
		this.transform = transform;
	}

	/** Creates a copy that draws on a copy of the wrapped graphics. */
	public Graphics create()
	{
		return new TSEDefaultGraphics((Graphics2D) graphics.create(), transform);
	}

	/** Disposes the wrapped graphics. */
	public void dispose()
	{
		graphics.dispose();
	}

	/** Delegates to the wrapped graphics. */
	public void translate(int x, int y)
	{
		graphics.translate(x, y);
	}

	/** Delegates to the wrapped graphics. */
	public Color getColor()
	{
		return graphics.getColor();
	}

	/** Delegates to the wrapped graphics. */
	public void setColor(Color c)
	{
		graphics.setColor(c);
	}

	/** Delegates to the wrapped graphics. */
	public void setPaintMode()
	{
		graphics.setPaintMode();
	}

	/** Delegates to the wrapped graphics. */
	public void setXORMode(Color c)
	{
		graphics.setXORMode(c);
	}

	/** Delegates to the wrapped graphics. */
	public Font getFont()
	{
		return graphics.getFont();
	}

	/** Delegates to the wrapped graphics. */
	public void setFont(Font font)
	{
		graphics.setFont(font);
	}

	/** Delegates to the wrapped graphics. */
	public FontMetrics getFontMetrics(Font f)
	{
		return graphics.getFontMetrics(f);
	}

	/** Delegates to the wrapped graphics. */
	public Rectangle getClipBounds()
	{
		return graphics.getClipBounds();
	}

	/** Delegates to the wrapped graphics. */
	public void clipRect(int x, int y, int width, int height)
	{
		graphics.clipRect(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void setClip(int x, int y, int width, int height)
	{
		graphics.setClip(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public Shape getClip()
	{
		return graphics.getClip();
	}

	/** Delegates to the wrapped graphics. */
	public void setClip(Shape clip)
	{
		graphics.setClip(clip);
	}

	/** Delegates to the wrapped graphics. */
	public void copyArea(int x, int y, int width, int height, int dx, int dy)
	{
		graphics.copyArea(x, y, width, height, dx, dy);
	}

	/** Delegates to the wrapped graphics. */
	public void drawLine(int x1, int y1, int x2, int y2)
	{
		graphics.drawLine(x1, y1, x2, y2);
	}

	/** Delegates to the wrapped graphics. */
	public void drawRect(int x, int y, int width, int height)
	{
		graphics.drawRect(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void fillRect(int x, int y, int width, int height)
	{
		graphics.fillRect(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void clearRect(int x, int y, int width, int height)
	{
		graphics.clearRect(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/** Delegates to the wrapped graphics. */
	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/** Delegates to the wrapped graphics. */
	public void drawOval(int x, int y, int width, int height)
	{
		graphics.drawOval(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void fillOval(int x, int y, int width, int height)
	{
		graphics.fillOval(x, y, width, height);
	}

	/** Delegates to the wrapped graphics. */
	public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		graphics.drawArc(x, y, width, height, startAngle, arcAngle);
	}

	/** Delegates to the wrapped graphics. */
	public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		graphics.fillArc(x, y, width, height, startAngle, arcAngle);
	}

	/** Delegates to the wrapped graphics. */
	public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints)
	{
		graphics.drawPolyline(xPoints, yPoints, nPoints);
	}

	/** Delegates to the wrapped graphics. */
	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
		graphics.drawPolygon(xPoints, yPoints, nPoints);
	}

	/** Delegates to the wrapped graphics. */
	public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints)
	{
		graphics.fillPolygon(xPoints, yPoints, nPoints);
	}

	/** Delegates to the wrapped graphics. */
	public void drawString(String str, int x, int y)
	{
		graphics.drawString(str, x, y);
	}

	/** Delegates to the wrapped graphics. */
	public void drawString(AttributedCharacterIterator iterator, int x, int y)
	{
		graphics.drawString(iterator, x, y);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int x, int y, ImageObserver observer)
	{
		return graphics.drawImage(img, x, y, observer);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int x, int y, int width, int height,
		ImageObserver observer)
	{
		return graphics.drawImage(img, x, y, width, height, observer);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer)
	{
		return graphics.drawImage(img, x, y, bgcolor, observer);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor,
		ImageObserver observer)
	{
		return graphics.drawImage(img, x, y, width, height, bgcolor, observer);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
		int sx2, int sy2, ImageObserver observer)
	{
		return graphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
	}

	/** Delegates to the wrapped graphics. */
	public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
		int sx2, int sy2, Color bgcolor, ImageObserver observer)
	{
		return graphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
	}
}
