package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;

import java.awt.Dimension;

/**
 * The transform of a device of a given size.
 */
public class TSTransform extends TSBaseTransform
{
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
