package com.ralrotro.drawing.geometry;

/**
 * An unchangeable rectangle. In world coordinates y points up, so the top is the
 * larger y.
 */
public class TSConstRect
{
	/**
	 * The sides of the rectangle.
	 */
	private double left, bottom, right, top;

	/**
	 * Creates the rectangle spanned by two corners, given in any order.
	 *
	 * @param x1  the x of one corner.
	 * @param y1  the y of one corner.
	 * @param x2  the x of the opposite corner.
	 * @param y2  the y of the opposite corner.
	 */
	public TSConstRect(double x1, double y1, double x2, double y2)
	{
		left = Math.min(x1, x2);
		right = Math.max(x1, x2);
		bottom = Math.min(y1, y2);
		top = Math.max(y1, y2);
	}

	/**
	 * Returns the smallest rectangle holding this one and the given one.
	 *
	 * @param rect  the other rectangle, or null.
	 * @return      the union.
	 */
	public TSConstRect union(TSConstRect rect)
	{
		if (rect == null)
		{
			return this;
		}

		return new TSConstRect(Math.min(left, rect.left), Math.min(bottom, rect.bottom),
			Math.max(right, rect.right), Math.max(top, rect.top));
	}

	/**
	 * Returns the smallest x.
	 */
	public double getLeft()
	{
		return left;
	}

	/**
	 * Returns the largest x.
	 */
	public double getRight()
	{
		return right;
	}

	/**
	 * Returns the smallest y.
	 */
	public double getBottom()
	{
		return bottom;
	}

	/**
	 * Returns the largest y.
	 */
	public double getTop()
	{
		return top;
	}

	/**
	 * Returns the width.
	 */
	public double getWidth()
	{
		return right - left;
	}

	/**
	 * Returns the height.
	 */
	public double getHeight()
	{
		return top - bottom;
	}

	/**
	 * Returns the x of the center.
	 */
	public double getCenterX()
	{
		return (left + right) / 2;
	}

	/**
	 * Returns the y of the center.
	 */
	public double getCenterY()
	{
		return (bottom + top) / 2;
	}
}
