package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSGraphObject;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A graph of nodes and edges: the main display graph of a graph manager, or the
 * child graph of a node.
 */
public class TSEGraph implements TSGraphObject
{
	/**
	 * The node that owns this child graph, or null for a main graph.
	 */
	protected TSENode parent;

	/**
	 * The nodes and the edges of the graph.
	 */
	protected List nodes = new LinkedList(), edges = new LinkedList();

	/**
	 * The UI that draws the graph's background.
	 */
	protected TSEGraphUI graphUI = new TSEGraphUI(this);

	/**
	 * Creates a graph owned by the given node, or a main graph for null.
	 *
	 * @param parent  the node that owns the graph, or null.
	 */
	public TSEGraph(TSENode parent)
	{
		this.parent = parent;
	}

	/**
	 * Returns whether the graph is the child graph of a node.
	 */
	public boolean isChildGraph()
	{
		return parent != null;
	}

	/**
	 * Returns the node that owns this child graph, or null.
	 */
	public TSENode getParent()
	{
		return parent;
	}

	/**
	 * Returns the UI that draws the graph's background.
	 */
	public TSEGraphUI getGraphUI()
	{
		return graphUI;
	}

	/**
	 * Adds a node with the given world bounds.
	 *
	 * @param bounds  the world bounds of the node.
	 * @return        the new node.
	 */
	public TSENode addNode(TSConstRect bounds)
	{
		TSENode node = new TSENode(this, bounds);
		nodes.add(node);
		return node;
	}

	/**
	 * Adds an edge between two nodes of the graph.
	 *
	 * @return  the new edge.
	 */
	public TSEEdge addEdge(TSENode source, TSENode target)
	{
		TSEEdge edge = new TSEEdge(this, source, target);
		edges.add(edge);
		return edge;
	}

	/**
	 * Returns the nodes of the graph.
	 */
	public List getNodes()
	{
		return nodes;
	}

	/**
	 * Returns the edges of the graph.
	 */
	public List getEdges()
	{
		return edges;
	}

	/**
	 * Returns the world bounds of everything drawn in the graph, with a margin
	 * of 10; an empty graph's are the margin around the origin.
	 */
	public TSConstRect getFrameBounds()
	{
		TSConstRect frame = union(null, edges);
		for (Iterator it = edges.iterator(); it.hasNext();)
		{
			frame = union(frame, ((TSEEdge) it.next()).getBends());
		}
		frame = union(frame, nodes);
		for (Iterator it = nodes.iterator(); it.hasNext();)
		{
			TSENode node = (TSENode) it.next();
			frame = union(frame, node.getConnectors());
			if (node.getChildGraph() != null && !node.getChildGraph().getNodes().isEmpty())
			{
				frame = node.getChildGraph().getFrameBounds().union(frame);
			}
		}
		if (frame == null)
		{
			frame = new TSConstRect(0, 0, 0, 0);
		}
		return new TSConstRect(frame.getLeft() - 10, frame.getBottom() - 10,
			frame.getRight() + 10, frame.getTop() + 10);
	}

	/**
	 * Returns the union of the given rectangle with the bounds of the given
	 * objects and of their labels.
	 */
	private static TSConstRect union(TSConstRect frame, List objects)
	{
		for (Iterator it = objects.iterator(); it.hasNext();)
		{
			TSEObject object = (TSEObject) it.next();
			frame = object.getBounds().union(frame);
			for (Iterator labels = object.getLabels().iterator(); labels.hasNext();)
			{
				frame = ((TSEObject) labels.next()).getBounds().union(frame);
			}
		}
		return frame;
	}
}
