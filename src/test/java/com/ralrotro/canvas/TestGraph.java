package com.ralrotro.canvas;

import com.ralrotro.canvas.rendering.TSRenderingManager;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.canvas.rendering.awt.TSEDefaultGraphics;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEConnector;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

/**
 * The small graph that the tests draw: two labelled nodes, an edge with a bend
 * and a label, a connector with a label, and a node owning a child graph.
 */
public class TestGraph
{
	public TSEGraphManager manager = new TSEGraphManager();
	public TSENode a, b, parent, child;
	public TSEEdge edge;
	public TSEConnector connector;
	public TSGrid grid = new TSGrid(50);

	public TestGraph()
	{
		TSEGraph graph = manager.getMainDisplayGraph();
		a = graph.addNode(new TSConstRect(0, 0, 100, 60));
		a.addLabel("A");
		b = graph.addNode(new TSConstRect(200, -100, 300, -40));
		b.addLabel("B");
		edge = graph.addEdge(a, b);
		edge.addBend(250, 30);
		edge.addLabel("e");
		connector = a.addConnector(100, 50);
		connector.addLabel("c");
		parent = graph.addNode(new TSConstRect(0, -200, 150, -100));
		child = parent.addChildGraph().addNode(new TSConstRect(20, -180, 80, -140));
	}

	/**
	 * Draws the graph and grid through the given context class at scale 1, world
	 * (-50, 100) at the top left of a white 400 by 300 image.
	 */
	public BufferedImage draw(TSPreferenceData data, Class contextClass) throws Exception
	{
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		image.getGraphics().fillRect(0, 0, 400, 300);
		TSTransform transform = new TSTransform(new Dimension(400, 300));
		transform.moveTo(-50, 100);
		TSEDefaultGraphics graphics = new TSEDefaultGraphics(image.createGraphics(), transform);
		TSRenderingManager renderer = new TSRenderingManager(manager, (AwtRenderingContext)
			contextClass.getConstructors()[0].newInstance(new Object[] {graphics}));
		renderer.setGrid(grid);
		renderer.setPreferenceData(data);
		renderer.draw();
		return image;
	}

	/**
	 * Returns the color of the pixel at a world point of an image that draw made.
	 */
	public static int rgb(BufferedImage image, double x, double y)
	{
		return image.getRGB((int) x + 50, 100 - (int) y) & 0xffffff;
	}

	/**
	 * Returns whether a black pixel lies within the given distance of a world point.
	 */
	public static boolean hasBlack(BufferedImage image, double x, double y, int distance)
	{
		for (int i = -distance; i <= distance; i++)
		{
			for (int j = -distance; j <= distance; j++)
			{
				if (rgb(image, x + i, y + j) == 0)
				{
					return true;
				}
			}
		}
		return false;
	}
}
