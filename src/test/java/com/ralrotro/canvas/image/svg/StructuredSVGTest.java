/*
 * Checks the structured SVG output, in which each graph object becomes a group with an id, its
 * properties as desc text and, when JavaScript is on, a click handler. The constructor fits a 400
 * by 300 transform to the main graph's frame and attaches a property manager holding two
 * properties for node A and one for the edge. It also turns JavaScript on. paint empties the
 * shared stream before each paint and parses the result, while group and desc look elements up by
 * id in that document.
 */
package com.ralrotro.canvas.image.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrotro.canvas.TestGraph;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.property.TSEInspectorPropertyManager;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StructuredSVGTest
{
	TestGraph graph = new TestGraph();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	TSSVGImageCanvas canvas = new TSSVGImageCanvas(graph.manager, out);
	TSPreferenceData data = canvas.getPreferenceData();

	public StructuredSVGTest()
	{
		TSTransform transform = new TSTransform(new Dimension(400, 300));
		transform.fitToDevice(graph.manager.getMainDisplayGraph().getFrameBounds());
		canvas.setTransform(transform);
		canvas.setStructured(true, false);
		TSEInspectorPropertyManager properties = new TSEInspectorPropertyManager();
		properties.setProperty(graph.a, "name", "A");
		properties.setProperty(graph.a, "kind", "start");
		properties.setProperty(graph.edge, "weight", "3");
		canvas.setPropertyManager(properties);
		data.setValue(SVGImageCanvasPreferences.CONTAINS_JAVASCRIPT, Boolean.TRUE);
	}

	Document paint() throws Exception
	{
		// Without the reset, a second paint would append to the earlier bytes, and the stream
		// would no longer hold a single document.
		out.reset();
		canvas.paint();
		return TSSVGImageCanvasTest.parse(new ByteArrayInputStream(out.toByteArray()));
	}

	static Element group(Document document, String id)
	{
		// Scans every g element in document order and returns the first whose id matches, or null
		// when none does.
		NodeList groups = document.getElementsByTagName("g");
		for (int i = 0; i < groups.getLength(); i++)
		{
			if (id.equals(((Element) groups.item(i)).getAttribute("id")))
			{
				return (Element) groups.item(i);
			}
		}
		return null;
	}

	static String desc(Document document, String id)
	{
		// Takes the first desc element under the group and returns null when there is none; the
		// group itself must exist.
		Node desc = group(document, id).getElementsByTagName("desc").item(0);
		return desc == null ? null : desc.getTextContent();
	}

	@Test
	public void paintWritesAGroupWithPropertiesForEachObject() throws Exception
	{
		canvas.setGrid(graph.grid);
		Document document = paint();
		// The doctype is checked on the raw text rather than on the parsed document.
		assertTrue(out.toString("UTF-8").contains("-//W3C//DTD SVG 1.0//EN"));
		Element root = document.getDocumentElement();
		// With no view box preference set, the view box equals the 400 by 300 device.
		assertEquals("0.0 0.0 400.0 300.0", root.getAttribute("viewBox"));
		// Each id is a class name followed by a counter that runs 1 to 11 across the list;
		// TSENode4 is node A, as its properties show. All eleven groups, TSENode11 in the parent's
		// child graph included, must be direct children of the root, and each must hold more than
		// one element.
		String[] ids = {"TSEEdge1", "TSEPNode2", "TSEEdgeLabel3", "TSENode4", "TSEConnector5",
			"TSEConnectorLabel6", "TSENodeLabel7", "TSENode8", "TSENodeLabel9", "TSENode10",
			"TSENode11"};
		for (int i = 0; i < ids.length; i++)
		{
			assertEquals(root, group(document, ids[i]).getParentNode());
			assertTrue(group(document, ids[i]).getElementsByTagName("*").getLength() > 1);
		}
		assertEquals(2, group(document, "TSENode4").getElementsByTagName("rect").getLength());
		// Properties appear as one name=value line each, in the order they were set.
		assertEquals("name=A\nkind=start\n", desc(document, "TSENode4"));
		assertEquals("weight=3\n", desc(document, "TSEEdge1"));
		assertEquals("showProperties(evt)", group(document, "TSENode4").getAttribute("onclick"));
		assertEquals(1, document.getElementsByTagName("script").getLength());
		assertNull(group(document, "border"));
	}

	@Test
	public void filtersScriptBorderViewBoxAndCompression() throws Exception
	{
		// Node properties are filtered down to kind. The empty edge filter leaves the edge with no
		// desc at all rather than an empty one.
		data.setValue(SVGImageCanvasPreferences.NODE_PROPERTIES_FILTER, Arrays.asList(new String[] {"kind"}));
		data.setValue(SVGImageCanvasPreferences.EDGE_PROPERTIES_FILTER, Arrays.asList(new String[0]));
		data.setValue(SVGImageCanvasPreferences.CONTAINS_JAVASCRIPT, Boolean.FALSE);
		TSConstRect viewBox = new TSConstRect(0, 0, 50, 40);
		data.setValue(SVGImageCanvasPreferences.VIEW_BOX, viewBox);
		Document document = paint();
		assertEquals("kind=start\n", desc(document, "TSENode4"));
		assertNull(desc(document, "TSEEdge1"));
		assertEquals("", group(document, "TSENode4").getAttribute("onclick"));
		assertEquals(0, document.getElementsByTagName("script").getLength());
		assertEquals("0.0 0.0 50.0 40.0", document.getDocumentElement().getAttribute("viewBox"));
		// A view box preference shapes only one paint: repeating the paint gives the device's 400
		// by 300 again.
		assertEquals("0.0 0.0 400.0 300.0", paint().getDocumentElement().getAttribute("viewBox"));

		data.setValue(SVGImageCanvasPreferences.CONTAINS_JAVASCRIPT, Boolean.TRUE);
		data.setValue(SVGImageCanvasPreferences.VIEW_BOX, viewBox);
		data.setValue(SVGImageCanvasPreferences.WIDTH, Integer.valueOf(800));
		data.setValue(SVGImageCanvasPreferences.HEIGHT, Integer.valueOf(600));
		// With the second structured flag and the printable view both on, the view box, the desc
		// text and the script are all left out although JavaScript is on. The width of 800 is
		// still written, the view box preference stays set, and a border group with one rect is
		// added.
		canvas.setStructured(true, true);
		canvas.setPrintableView(true);
		document = paint();
		assertNull(desc(document, "TSENode4"));
		assertEquals(0, document.getElementsByTagName("script").getLength());
		assertEquals("0.0 0.0 400.0 300.0", document.getDocumentElement().getAttribute("viewBox"));
		assertEquals("800.0", document.getDocumentElement().getAttribute("width"));
		assertNotNull(data.getValue(SVGImageCanvasPreferences.VIEW_BOX));
		assertEquals(1, group(document, "border").getElementsByTagName("rect").getLength());

		// A compressed paint is a gzip stream whose content parses to an svg root.
		data.setValue(SVGImageCanvasPreferences.COMPRESSED, Boolean.TRUE);
		out.reset();
		canvas.paint();
		assertEquals("svg", TSSVGImageCanvasTest.parse(new GZIPInputStream(new ByteArrayInputStream(
			out.toByteArray()))).getDocumentElement().getTagName());
	}
}
