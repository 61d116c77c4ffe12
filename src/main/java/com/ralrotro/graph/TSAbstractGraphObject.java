package com.ralrotro.graph;

import com.ralrotro.graphicaldrawing.TSEGraph;

/**
 * The base of the objects a graph holds: each has an owner and may be hidden.
 */
public abstract class TSAbstractGraphObject implements TSGraphObject
{
	/**
	 * The graph or object that holds this object.
	 */
	protected TSGraphObject owner;

	/**
	 * Whether the object is drawn.
	 */
	private boolean visible = true;

	/**
	 * Returns whether the object is drawn.
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Sets whether the object is drawn.
	 *
	 * @param visible  true to draw the object.
	 */
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * Returns the graph or object that holds this object.
	 */
	public TSGraphObject getOwner()
	{
		return owner;
	}

	/**
	 * Returns the graph that holds this object or, for a label, connector or
	 * bend, its owner.
	 */
	public TSEGraph getOwnerGraph()
	{
		if (owner instanceof TSEGraph)
		{
			return (TSEGraph) owner;
		}

		return ((TSAbstractGraphObject) owner).getOwnerGraph();
	}
}
