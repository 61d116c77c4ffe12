package com.ralrotro.drawing;

import com.ralrotro.graph.TSGraphObject;

/**
 * A connector: a point on a node.
 */
public interface TSConnector
{
	/**
	 * Returns the node that the connector belongs to.
	 */
	TSGraphObject getOwner();
}
