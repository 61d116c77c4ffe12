package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;

import java.awt.Dimension;

/**
 * The transform of a device of a given size. It maps world coordinates, y up,
 * to device pixels, y down. The y scale is negative because the y axes point
 * in opposite directions; lengths map to device with the size of the scale.
 */
public class TSTransform
{
	/**
	 * Device pixels per world unit along x, and along y with the sign flip.
	 */
	protected double scaleX = 1, scaleY = -1;

	/**
	 * The part of the world that is shown, and the device that shows it.
	 */
	protected TSConstRect worldBounds, deviceBounds;

	/**
	 * Returns the part of the world that is shown.
	 */
	public TSConstRect getWorldBounds()
	{
		return worldBounds;
	}

	/**
	 * Returns the device bounds, from (0, 0) to the device size.
	 */
	public TSConstRect getDeviceBounds()
	{
		return deviceBounds;
	}

	/**
	 * Returns the device pixels per world unit along x.
	 */
	public double getScaleX()
	{
		return scaleX;
	}

	/**
	 * Returns the device pixels per world unit along y, negative as y flips.
	 */
	public double getScaleY()
	{
		return scaleY;
	}

	/**
	 * Shows the world from the given top left corner on, at the same scale.
	 *
	 * @param left  the world x at the device's left side.
	 * @param top   the world y at the device's top side.
	 */
	public void moveTo(double left, double top)
	{
		worldBounds = new TSConstRect(left, top + deviceBounds.getHeight() / scaleY,
			left + deviceBounds.getWidth() / scaleX, top);
	}

	/**
	 * Converts a world x to a device x.
	 */
	public int xToDevice(double x)
	{
		return (int) Math.round((x - worldBounds.getLeft()) * scaleX);
	}

	/**
	 * Converts a world y to a device y.
	 */
	public int yToDevice(double y)
	{
		return (int) Math.round((y - worldBounds.getTop()) * scaleY);
	}

	/**
	 * Converts a world width to device pixels.
	 */
	public int widthToDevice(double width)
	{
		return (int) Math.round(width * scaleX);
	}

	/**
	 * Converts a world height to device pixels.
	 */
	public int heightToDevice(double height)
	{
		return (int) Math.round(-height * scaleY);
	}

	/**
	 * Creates a transform at scale 1 for a device of the given size, showing
	 * the world from (0, 0) as its top left corner.
	 *
	 * @param deviceSize  the device size in pixels.
	 */
	public TSTransform(Dimension deviceSize)
	{
		deviceBounds = new TSConstRect(0, 0, deviceSize.getWidth(), deviceSize.getHeight());
		moveTo(0, 0);
	}

	/**
	 * Scales and moves the transform so that the given world rectangle fills
	 * the device, keeping its aspect, centered in the direction it does not fill.
	 *
	 * @param rect  the world rectangle.
	 */
	public void fitToDevice(TSConstRect rect)
	{
		double scale = Math.min(deviceBounds.getWidth() / rect.getWidth(),
			deviceBounds.getHeight() / rect.getHeight());
		scaleX = scale;
		scaleY = -scale;
		moveTo(rect.getCenterX() - deviceBounds.getWidth() / scale / 2,
			rect.getCenterY() + deviceBounds.getHeight() / scale / 2);
	}
}
