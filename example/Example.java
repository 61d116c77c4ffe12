/*
 * Builds a small graph in a manager's main display graph, with labels, a bend, a connector and a
 * child graph, then writes it twice as SVG. The first canvas paints it with only a grid. The
 * second writes a structured document through a transform fitted to a 600 by 450 device, with
 * properties for two objects and the script preference on. When a display is present, a Swing
 * canvas shows the same manager.
 */
import com.ralrotro.canvas.image.svg.SVGImageCanvasPreferences;
import com.ralrotro.canvas.image.svg.TSSVGImageCanvas;
import com.ralrotro.canvas.swing.TSBaseSwingCanvas;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.graphicaldrawing.property.TSEInspectorPropertyManager;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.FileOutputStream;

import javax.swing.JFrame;

/**
 * Builds a small graph, writes it as an SVG drawn by Batik and as a structured
 * SVG, and shows it in a scrolling window when a display is present.
 */
public class Example
{
	/**
	 * Runs the example; the arguments name the two SVG files.
	 */
	public static void main(String[] args) throws Exception
	{
		// Missing arguments fall back to default file names, so running with no arguments writes
		// both files.
		String batikFile = args.length > 0 ? args[0] : "graph.svg";
		String structuredFile = args.length > 1 ? args[1] : "graph-structured.svg";

		TSEGraphManager manager = new TSEGraphManager();
		TSEGraph graph = manager.getMainDisplayGraph();
		TSENode start = graph.addNode(new TSConstRect(0, 0, 120, 60));
		start.addLabel("Start");
		TSENode end = graph.addNode(new TSConstRect(300, -150, 420, -90));
		end.addLabel("End");
		TSEEdge edge = graph.addEdge(start, end);
		edge.addBend(360, 30);
		edge.addLabel("flow");
		start.addConnector(120, 45).addLabel("out");
		TSENode group = graph.addNode(new TSConstRect(0, -300, 200, -150));
		group.addLabel("Group");
		group.addChildGraph().addNode(new TSConstRect(30, -280, 110, -220)).setText("Inner");
		// One grid instance is handed to all three canvases.
		TSGrid grid = new TSGrid(50);

		TSSVGImageCanvas canvas = new TSSVGImageCanvas(manager, new FileOutputStream(batikFile));
		canvas.setGrid(grid);
		canvas.paint();

		TSTransform transform = new TSTransform(new Dimension(600, 450));
		// Fits the graph's frame bounds into the 600 by 450 device.
		transform.fitToDevice(graph.getFrameBounds());
		TSEInspectorPropertyManager properties = new TSEInspectorPropertyManager();
		properties.setProperty(start, "name", "Start");
		properties.setProperty(edge, "weight", "2");
		FileOutputStream out = new FileOutputStream(structuredFile);
		TSSVGImageCanvas structured = new TSSVGImageCanvas(manager, out);
		structured.setStructured(true, false);
		structured.setTransform(transform);
		structured.setPropertyManager(properties);
		// The tailor reads this key to embed the script that shows the properties set above.
		structured.getPreferenceData().setValue(SVGImageCanvasPreferences.CONTAINS_JAVASCRIPT,
			Boolean.TRUE);
		structured.setGrid(grid);
		structured.paint();
		// The stream is closed only after paint has written to it.
		out.close();
		System.out.println("wrote " + batikFile + " and " + structuredFile);

		// A JFrame throws HeadlessException without a display, so the window is skipped.
		if (!GraphicsEnvironment.isHeadless())
		{
			TSBaseSwingCanvas swingCanvas = new TSBaseSwingCanvas(manager);
			swingCanvas.setGrid(grid);
			JFrame frame = new JFrame("Graph");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.getContentPane().add(swingCanvas);
			frame.setSize(300, 250);
			frame.setVisible(true);
		}
	}
}
