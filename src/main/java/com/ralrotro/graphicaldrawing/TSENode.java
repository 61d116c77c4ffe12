package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;

import java.util.LinkedList;
import java.util.List;

/**
 * A node: a box with a text, labels and connectors, that may own a child graph
 * drawn inside it.
 */
public class TSENode extends TSEObject
{
	/**
	 * The connectors of the node.
	 */
	protected List connectors = new LinkedList();

	/**
	 * The child graph of the node, or null.
	 */
	protected TSEGraph childGraph;

	/**
	 * Creates a node of the given graph with the given world bounds.
	 *
	 * @param graph   the graph that holds the node.
	 * @param bounds  the world bounds.
	 */
	public TSENode(TSEGraph graph, TSConstRect bounds)
	{
		super(graph, bounds);
		ui = new TSENodeUI(this);
	}

	/**
	 * Returns the UI that draws the node.
	 */
	public TSENodeUI getNodeUI()
	{
		return (TSENodeUI) ui;
	}

	/**
	 * Adds a label at the top of the node.
	 *
	 * @param text  the text of the label.
	 * @return      the new label.
	 */
	public TSENodeLabel addLabel(String text)
	{
		TSENodeLabel label = new TSENodeLabel(this, text,
			bounds.getCenterX(), bounds.getTop() - 10);
		labels.add(label);
		return label;
	}

	/**
	 * Adds a connector at the given world point.
	 *
	 * @return  the new connector.
	 */
	public TSEConnector addConnector(double x, double y)
	{
		TSEConnector connector = new TSEConnector(this, x, y);
		connectors.add(connector);
		return connector;
	}

	/**
	 * Returns the connectors of the node.
	 */
	public List getConnectors()
	{
		return connectors;
	}

	/**
	 * Gives the node a new, empty child graph, which its nodes are drawn in.
	 *
	 * @return  the child graph.
	 */
	public TSEGraph addChildGraph()
	{
		childGraph = new TSEGraph(this);
		return childGraph;
	}

	/**
	 * Returns the child graph of the node, or null.
	 */
	public TSEGraph getChildGraph()
	{
		return childGraph;
	}
}
