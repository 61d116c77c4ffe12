package com.ralrotro.drawing;

import com.ralrotro.graph.TSGraphObject;

/**
 * A label of a node, an edge or a connector.
 */
public interface TSLabel
{
	/**
	 * Returns the object that the label belongs to.
	 */
	TSGraphObject getOwner();
}
