package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * An edge: a line from the center of its source node through its bends to the
 * center of its target node.
 */
public class TSEEdge extends TSEObject
{
	/**
	 * The end nodes.
	 */
	protected TSENode source, target;

	/**
	 * The bends, in order from source to target.
	 */
	protected List bends = new LinkedList();

	/**
	 * Creates an edge of the given graph between two nodes.
	 *
	 * @param graph   the graph that holds the edge.
	 * @param source  the source node.
	 * @param target  the target node.
	 */
	public TSEEdge(TSEGraph graph, TSENode source, TSENode target)
	{
		super(graph, null);
		this.source = source;
		this.target = target;
	}

	/**
	 * Adds a bend at the given world point, after the bends there are.
	 *
	 * @return  the new bend.
	 */
	public TSEPNode addBend(double x, double y)
	{
		TSEPNode bend = new TSEPNode(this, x, y);
		bends.add(bend);
		return bend;
	}

	/**
	 * Returns the bends, in order from source to target.
	 */
	public List getBends()
	{
		return bends;
	}

	/**
	 * Adds a label above the middle of the edge's middle segment, as the
	 * edge's bends are now.
	 *
	 * @param text  the text of the label.
	 * @return      the new label.
	 */
	public TSEEdgeLabel addLabel(String text)
	{
		double[] points = getPoints();
		int i = (points.length / 2 - 2) / 2 * 2;
		TSEEdgeLabel label = new TSEEdgeLabel(this, text, (points[i] + points[i + 2]) / 2,
			(points[i + 1] + points[i + 3]) / 2 + 10);
		labels.add(label);
		return label;
	}

	/**
	 * Returns the world points of the line, as x and y pairs.
	 */
	public double[] getPoints()
	{
		double[] points = new double[2 * bends.size() + 4];
		points[0] = source.getBounds().getCenterX();
		points[1] = source.getBounds().getCenterY();
		int i = 2;
		for (Iterator it = bends.iterator(); it.hasNext(); i += 2)
		{
			TSConstRect bend = ((TSEPNode) it.next()).getBounds();
			points[i] = bend.getCenterX();
			points[i + 1] = bend.getCenterY();
		}
		points[i] = target.getBounds().getCenterX();
		points[i + 1] = target.getBounds().getCenterY();
		return points;
	}

	/**
	 * Returns the world bounds of the line.
	 */
	public TSConstRect getBounds()
	{
		double[] points = getPoints();
		TSConstRect rect = null;
		for (int i = 0; i < points.length; i += 2)
		{
			rect = new TSConstRect(points[i], points[i + 1], points[i], points[i + 1]).union(rect);
		}
		return rect;
	}
}
