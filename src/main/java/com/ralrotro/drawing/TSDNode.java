package com.ralrotro.drawing;

/**
 * A node that is drawn.
 */
public interface TSDNode
{
	/**
	 * Returns whether the node is drawn.
	 */
	boolean isVisible();
}
