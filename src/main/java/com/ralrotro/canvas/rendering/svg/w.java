package com.ralrotro.canvas.rendering.svg;

import com.ralrotro.canvas.rendering.awt.TSEDefaultGraphics;

import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The graphics whose drawing becomes SVG elements of a document, drawn by
 * Batik's SVG generator on that document.
 */
public class w extends TSEDefaultGraphics
{
	/**
	 * Creates a graphics that draws into the given document; its transform is
	 * set afterwards.
	 *
	 * @param document  the SVG document.
	 */
	public w(Document document)
	{
		super(new SVGGraphics2D(document), null);
	}

	/**
	 * Returns what was drawn since the last call, as a group element not yet
	 * in the document, and starts a new group.
	 */
	public Element getTopLevelGroup()
	{
		return ((SVGGraphics2D) graphics).getTopLevelGroup(false);
	}

	/**
	 * Appends what was drawn since the last group and the definitions to the
	 * given root element, and gives it the generator's default style.
	 */
	public void getRoot(Element root)
	{
		((SVGGraphics2D) graphics).getRoot(root);
	}
}
