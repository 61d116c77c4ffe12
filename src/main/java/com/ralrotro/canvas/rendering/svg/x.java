package com.ralrotro.canvas.rendering.svg;

import com.ralrotro.canvas.image.svg.TSSVGImageCanvasPreferenceTailor;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.property.TSEInspectorPropertyManager;

import java.awt.Color;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.batik.util.SVGConstants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The structured SVG renderer: draws as AwtRenderingContext does, through a
 * graphics that makes SVG elements, and puts the drawing of each graph object
 * into a group of its own, with an id and the object's properties.
 */
public class x extends AwtRenderingContext
{
	/**
	 * The script that shows the properties of a clicked group.
	 */
	static final String SCRIPT = "function showProperties(evt) {"
		+ " alert(evt.currentTarget.getElementsByTagName('desc')[0].textContent); }";

	/**
	 * The graphics drawn on, the document, and its root element.
	 */
	private w svgGraphics;
	private Document document;
	private Element root;

	/**
	 * Whether the document is an overview, a printable view, and whether it
	 * embeds the script.
	 */
	private boolean overview, printableView, javaScript;

	/**
	 * The properties written, or null for none.
	 */
	private TSEInspectorPropertyManager propertyManager;

	/**
	 * The world frame outlined in a printable view.
	 */
	private TSConstRect frameBounds;

	/**
	 * The object of the open group, and how many groups have ids.
	 */
	private TSGraphObject object;
	private int groupCount;

	/**
	 * Creates the renderer that draws into the given document.
	 *
	 * @param svgGraphics  the graphics that draws into the document.
	 * @param document     the document, with its root svg element.
	 */
	public x(w svgGraphics, Document document)
	{
		super(svgGraphics);
		this.svgGraphics = svgGraphics;
		this.document = document;
		root = document.getDocumentElement();
		root.setAttribute("xmlns", SVGConstants.SVG_NAMESPACE_URI);
	}

	/**
	 * Sets whether the document is an overview: a plain picture, with no
	 * properties and no script.
	 */
	public void a(boolean overview)
	{
		this.overview = overview;
	}

	/**
	 * Sets whether the document is a printable view, which outlines the graph's frame.
	 */
	public void b(boolean printableView)
	{
		this.printableView = printableView;
	}

	/**
	 * Sets whether the document embeds the script that shows the properties of
	 * a clicked object.
	 */
	public void c(boolean javaScript)
	{
		this.javaScript = javaScript;
	}

	/**
	 * Sets the manager whose properties are written on the groups, or null for none.
	 */
	public void a(TSEInspectorPropertyManager propertyManager)
	{
		this.propertyManager = propertyManager;
	}

	/**
	 * Sets the root element's view box and size, and the frame of a printable view.
	 *
	 * @param viewBox      the view box.
	 * @param frameBounds  the world frame of the graph.
	 * @param size         the size; the view box's when its width or height is 0.
	 */
	public void a(TSConstRect viewBox, TSConstRect frameBounds, TSConstRect size)
	{
		this.frameBounds = frameBounds;
		if (size.getWidth() <= 0 || size.getHeight() <= 0)
		{
			size = viewBox;
		}
		root.setAttribute("viewBox", viewBox.getLeft() + " " + viewBox.getBottom() + " "
			+ viewBox.getWidth() + " " + viewBox.getHeight());
		root.setAttribute("width", String.valueOf(size.getWidth()));
		root.setAttribute("height", String.valueOf(size.getHeight()));
	}

	/**
	 * Starts drawing; embeds the script unless the document is an overview.
	 */
	public void init(TSConstRect newClipBounds)
	{
		super.init(newClipBounds);
		if (javaScript && !overview)
		{
			Element script = document.createElementNS(SVGConstants.SVG_NAMESPACE_URI, "script");
			script.setAttribute("type", "text/ecmascript");
			script.appendChild(document.createCDATASection(SCRIPT));
			root.appendChild(script);
		}
	}

	/**
	 * Ends drawing; outlines the frame in a printable view.
	 */
	public void end()
	{
		if (printableView)
		{
			flush();
			getGraphics().setColor(Color.black);
			getGraphics().drawRect(frameBounds);
			flush().setAttribute("id", "border");
		}
		svgGraphics.getRoot(root);
		super.end();
	}

	/**
	 * Starts the group of the given object's drawing.
	 */
	public void startGroup(TSGraphObject object)
	{
		flush();
		this.object = object;
	}

	/**
	 * Ends the group of the object's drawing: gives it an id and, unless the
	 * document is an overview, the object's properties that the filters let through.
	 */
	public void endGroup()
	{
		Element group = flush();
		group.setAttribute("id", object.getClass().getSimpleName() + ++groupCount);
		if (overview || propertyManager == null)
		{
			return;
		}

		TSSVGImageCanvasPreferenceTailor tailor =
			new TSSVGImageCanvasPreferenceTailor(getPreferenceData());
		Collection filter = null;
		if (object instanceof TSENode)
		{
			filter = tailor.getNodePropertiesFilter();
		}
		else if (object instanceof TSEEdge)
		{
			filter = tailor.getEdgePropertiesFilter();
		}

		StringBuffer text = new StringBuffer();
		for (Iterator it = propertyManager.getProperties(object).entrySet().iterator();
			it.hasNext();)
		{
			Map.Entry property = (Map.Entry) it.next();
			if (filter == null || filter.contains(property.getKey()))
			{
				text.append(property.getKey()).append('=').append(property.getValue()).append('\n');
			}
		}
		if (text.length() > 0)
		{
			Element desc = document.createElementNS(SVGConstants.SVG_NAMESPACE_URI, "desc");
			desc.setTextContent(text.toString());
			group.insertBefore(desc, group.getFirstChild());
			if (javaScript)
			{
				group.setAttribute("onclick", "showProperties(evt)");
			}
		}
	}

	/**
	 * Moves what was drawn since the last call into a group under the root,
	 * when anything was.
	 *
	 * @return  the group.
	 */
	private Element flush()
	{
		Element group = svgGraphics.getTopLevelGroup();
		if (group.hasChildNodes())
		{
			root.appendChild(group);
		}
		return group;
	}
}
