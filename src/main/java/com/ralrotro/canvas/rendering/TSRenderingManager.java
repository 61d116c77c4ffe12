package com.ralrotro.canvas.rendering;

import com.ralrotro.canvas.TSERenderableObject;
import com.ralrotro.graphicaldrawing.TSEConnector;
import com.ralrotro.graphicaldrawing.TSEConnectorLabel;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEEdgeLabel;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSENodeLabel;
import com.ralrotro.graphicaldrawing.TSEObject;
import com.ralrotro.graphicaldrawing.TSEPNode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Draws the main display graph of a graph manager through a rendering context:
 * the background, the grid, every object of the graph and its child graphs, each
 * in its own group, and last the renderable objects.
 */
public class TSRenderingManager
{
	/**
	 * The graph manager whose graph is drawn.
	 */
	private TSEGraphManager graphManager;

	/**
	 * The context drawn through.
	 */
	private TSRenderingContext context;

	/**
	 * The transform handed to the context; null keeps the context's own.
	 */
	private TSTransform transform;

	/**
	 * The grid, or null for none.
	 */
	private TSGrid grid;

	/**
	 * The preference data handed to the context.
	 */
	private TSPreferenceData preferenceData = new TSPreferenceData();

	/**
	 * The objects drawn after the graph.
	 */
	private List renderableObjects = new LinkedList();

	/**
	 * The tailor of the preference data, during a draw.
	 */
	private TSRenderingPreferenceTailor tailor;

	/**
	 * Creates a manager that draws the given graph manager's graph through the
	 * given context.
	 *
	 * @param graphManager  the graph manager.
	 * @param context       the rendering context.
	 */
	public TSRenderingManager(TSEGraphManager graphManager, TSRenderingContext context)
	{
		this.graphManager = graphManager;
		this.context = context;
	}

	/**
	 * Sets the transform handed to the context.
	 */
	public void setTransform(TSTransform transform)
	{
		this.transform = transform;
	}

	/**
	 * Sets the grid, or null for none.
	 */
	public void setGrid(TSGrid grid)
	{
		this.grid = grid;
	}

	/**
	 * Sets the preference data handed to the context.
	 */
	public void setPreferenceData(TSPreferenceData preferenceData)
	{
		this.preferenceData = preferenceData;
	}

	/**
	 * Sets the objects drawn after the graph.
	 *
	 * @param renderableObjects  a list of TSERenderableObject.
	 */
	public void setRenderableObjects(List renderableObjects)
	{
		this.renderableObjects = renderableObjects;
	}

	/**
	 * Draws the graph.
	 */
	public void draw()
	{
		if (transform != null)
		{
			context.setTransform(transform);
		}
		context.setPreferenceData(preferenceData);
		tailor = new TSRenderingPreferenceTailor(preferenceData);

		context.init(null);

		TSEGraph graph = graphManager.getMainDisplayGraph();
		context.drawGraphUI(graph);

		if (grid != null)
		{
			context.drawGrid(grid);
		}

		drawGraph(graph);

		for (Iterator it = renderableObjects.iterator(); it.hasNext();)
		{
			context.drawRenderableObject((TSERenderableObject) it.next());
		}

		context.end();
	}

	/**
	 * Draws the objects of a graph, edges or nodes first as the preference says.
	 */
	private void drawGraph(TSEGraph graph)
	{
		if (tailor.isDrawNodesBeforeEdges())
		{
			drawNodes(graph);
			drawEdges(graph);
		}
		else
		{
			drawEdges(graph);
			drawNodes(graph);
		}
	}

	/**
	 * Draws the edges of a graph with their bends and labels.
	 */
	private void drawEdges(TSEGraph graph)
	{
		for (Iterator it = graph.getEdges().iterator(); it.hasNext();)
		{
			TSEEdge edge = (TSEEdge) it.next();
			draw(edge);
			drawAll(edge.getBends());
			drawAll(edge.getLabels());
		}
	}

	/**
	 * Draws the nodes of a graph with their child graphs, connectors and labels.
	 */
	private void drawNodes(TSEGraph graph)
	{
		for (Iterator it = graph.getNodes().iterator(); it.hasNext();)
		{
			TSENode node = (TSENode) it.next();
			draw(node);
			if (node.getChildGraph() != null)
			{
				drawGraph(node.getChildGraph());
			}
			for (Iterator connectors = node.getConnectors().iterator(); connectors.hasNext();)
			{
				TSEConnector connector = (TSEConnector) connectors.next();
				draw(connector);
				drawAll(connector.getLabels());
			}
			drawAll(node.getLabels());
		}
	}

	/**
	 * Draws each of the given objects.
	 */
	private void drawAll(List objects)
	{
		for (Iterator it = objects.iterator(); it.hasNext();)
		{
			draw((TSEObject) it.next());
		}
	}

	/**
	 * Draws an object, a node with its visual cues, in a group of its own:
	 * every object, or only the selected ones when the preference says so.
	 */
	private void draw(TSEObject object)
	{
		if (tailor.isDrawSelectedOnly() && !object.isSelected())
		{
			return;
		}
		context.startGroup(object);
		if (object instanceof TSENode)
		{
			context.drawNodeUI((TSENode) object);
			context.drawNodeUIVisualCues((TSENode) object);
		}
		else if (object instanceof TSEEdge)
		{
			context.drawEdgeUI((TSEEdge) object);
		}
		else if (object instanceof TSEPNode)
		{
			context.drawPathNodeUI((TSEPNode) object);
		}
		else if (object instanceof TSEConnector)
		{
			context.drawConnectorUI((TSEConnector) object);
		}
		else if (object instanceof TSENodeLabel)
		{
			context.drawNodeLabelUI((TSENodeLabel) object);
		}
		else if (object instanceof TSEEdgeLabel)
		{
			context.drawEdgeLabelUI((TSEEdgeLabel) object);
		}
		else
		{
			context.drawConnectorLabelUI((TSEConnectorLabel) object);
		}
		context.endGroup();
	}
}
