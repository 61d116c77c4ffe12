package com.ralrotro.canvas.image.svg;

import com.ralrotro.canvas.image.TSImageCanvas;
import com.ralrotro.canvas.image.TSImageCanvasPreferenceTailor;
import com.ralrotro.canvas.rendering.TSRenderingManager;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.canvas.rendering.awt.TSEDefaultGraphics;
import com.ralrotro.canvas.rendering.svg.w;
import com.ralrotro.canvas.rendering.svg.x;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.property.TSEInspectorPropertyManager;
import com.ralrotro.util.TSRuntimeException;
import com.ralrotro.util.db;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;

/**
 * Encapsulates an image canvas that produces SVG images.
 */
public class TSSVGImageCanvas extends TSImageCanvas
{
	/**
	 * Handed to the structured renderer only. It may be null if never set.
	 */
	TSEInspectorPropertyManager propertyManager;

	/**
	 * Set only through setStructured. When true, createDocument always uses the full device bounds
	 * as the view box and keeps the view box preference.
	 */
	boolean isOverview;
	boolean isPrintableView;

	// whether the SVG image is built as a structured document of graph
	// elements; if false, the graph is drawn with Batik's SVG generator
	boolean structured = false;

	/**
	 * Used only by the structured path. It must be set before a structured paint, because
	 * createDocument dereferences it. The Batik path uses getTransform from the export data
	 * instead.
	 */
	TSTransform transform;

	/**
	 * Built from the preference data current at the first call and then reused. A later
	 * setPreferenceData does not replace it.
	 */
	TSSVGImageCanvasPreferenceTailor imageCanvasPreferenceTailor = null;

	/**
	 * Creates a new SVG image canvas that writes its output to the given
	 * stream.
	 *
	 * @param graphManager
	 *            the given graph manager.
	 * @param outputStream
	 *            the given output stream.
	 */
	public TSSVGImageCanvas(TSEGraphManager graphManager,
			OutputStream outputStream)
	{
		super(graphManager, outputStream);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.canvas.image.TSImageCanvas#getImageCanvasPreferenceTailor()
	 */
	@Override
	protected TSImageCanvasPreferenceTailor getImageCanvasPreferenceTailor()
	{
		if (imageCanvasPreferenceTailor == null)
		{
			imageCanvasPreferenceTailor = new TSSVGImageCanvasPreferenceTailor(
					getPreferenceData());
		}

		return imageCanvasPreferenceTailor;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.canvas.image.TSImageCanvas#encodeImage(java.io.OutputStream,
	 *      java.awt.image.BufferedImage)
	 */
	@Override
	protected void encodeImage(OutputStream outputStream, BufferedImage image)
	{
		// SVG output is written by paint, so no image encoding is done here.
	}

	/**
	 * Renders the graph to an SVG document. The document is then written to the
	 * stream specified in the constructor. <p>
	 *
	 * If setStructured is called with structured set to true, an SVG document
	 * built from the elements of the graph is written out; otherwise, the graph
	 * is drawn with Batik's SVG generator and its output is written out. </p>
	 */
	@Override
	public void paint()
	{
		if (!structured)
		{
			paint(outputStream, 0);
		}
		else
		{
			// Sets imageWidth and imageHeight. The structured document is sized from transform and
			// the tailor's width and height.
			init();

			Document document = createDocument();

			try
			{
				writeSVGFormat(outputStream, document);
			}
			catch (TransformerException e)
			{
				// Wrapped as an unchecked exception, keeping the original as its cause.
				TSRuntimeException re = new TSRuntimeException(e.getMessage());
				re.setOriginalException(e);
				throw re;
			}
			catch (FactoryConfigurationError e)
			{
				// FactoryConfigurationError is an Error thrown when no TransformerFactory
				// implementation can be found. It is rethrown without the original.
				throw new TSRuntimeException("Could not locate a factory class");
			}
		}
	}

	/**
	 * Paints to the provided output stream.
	 *
	 * @param outputStream
	 *            OutputStream connection to which the image data should be
	 *            written.
	 * @param pageIndex
	 *            Index of page to write.
	 */
	public void paint(OutputStream outputStream, int pageIndex)
	{
		if (isDebugMode())
		{
			db.a(db.a5);
		}

		this.outputStream = outputStream;

		// Must precede writeSVGFormat, which sets the Batik canvas size from imageWidth and
		// imageHeight.
		init();

		try
		{
			writeSVGFormat(outputStream);
		}
		catch (IOException e)
		{
			TSRuntimeException re = new TSRuntimeException(e.getMessage());
			re.setOriginalException(e);
			throw re;
		}
	}

	/**
	 * Sets the affine transformation for the image canvas.
	 *
	 * @param transform
	 *            Scaling and translation from original to view coordinates.
	 */
	public void setTransform(TSTransform transform)
	{
		this.transform = transform;
	}

	/**
	 * Sets true if the SVG image should contain extra information suited for
	 * printing only.
	 *
	 * @param printableView
	 *            true if the output is a printable view.
	 */
	public void setPrintableView(boolean printableView)
	{
		isPrintableView = printableView;
	}

	/**
	 * Changes whether the SVG image should be built as a structured SVG
	 * document, and whether it should be rendered as an overview image.
	 *
	 * @param structured
	 *            true if a structured SVG document should be written.
	 * @param overview
	 *            true if the output is an overview, false if it's a regular
	 *            image or printed output.
	 */
	public void setStructured(boolean structured, boolean overview)
	{
		this.structured = structured;
		this.isOverview = overview;
	}

	/**
	 * Returns true if the image canvas writes a structured SVG document.
	 *
	 * @return the structured flag.
	 */
	public boolean isStructured()
	{
		return structured;
	}

	/**
	 * Draws the graph with Batik's SVG generator and writes out the result.
	 *
	 * @param outputStream  The stream to write the SVG document.
	 */
	private void writeSVGFormat(OutputStream outputStream) throws IOException
	{
		// Use Apache Batik.
		Writer out = new OutputStreamWriter(outputStream, "UTF-8");

		// Get a DOMImplementation.
		DOMImplementation domImpl = GenericDOMImplementation
				.getDOMImplementation();

		// Create a Document with an svg root element.
		Document document = domImpl.createDocument(null, "svg", null);

		// Create an instance of the SVG generator.
		SVGGraphics2D svgGraphics = new SVGGraphics2D(document);
		svgGraphics.setSVGCanvasSize(new Dimension(imageWidth, imageHeight));

		// CSS is on when the property is unset. Any value other than "true" (any case) makes Batik
		// write presentation attributes instead of style attributes.
		boolean useCss = System
				.getProperty("useCss", "true").equalsIgnoreCase("true");

		TSEDefaultGraphics defaultGraphics = new TSEDefaultGraphics(
				svgGraphics, getTransform());
		AwtRenderingContext renderer = new AwtRenderingContext(
				defaultGraphics);

		TSRenderingManager tsRenderer = new TSRenderingManager(graphManager,
				renderer);
		tsRenderer.setTransform(getTransform());
		tsRenderer.setGrid(getGrid());
		tsRenderer.setPreferenceData(getPreferenceData());
		// Additional renderable objects are drawn only in this Batik path. createDocument does not
		// pass them.
		tsRenderer.setRenderableObjects(renderableObjects);

		// Drawing must finish before streaming, since Batik serializes only what has already been
		// drawn into svgGraphics.
		tsRenderer.draw();
		defaultGraphics.dispose();

		TSSVGImageCanvasPreferenceTailor tailor = new TSSVGImageCanvasPreferenceTailor(
				getPreferenceData());

		// Nothing has been written to the first writer yet, so replacing it with a gzip writer
		// loses no output.
		if (tailor.isCompressed())
		{
			out = new OutputStreamWriter(new GZIPOutputStream(outputStream),
					"UTF-8");
		}

		// Write SVG to the OutputStream.
		svgGraphics.stream(out, useCss);

		// Closing the writer also closes the caller's stream and, when compressed, writes the gzip
		// trailer.
		out.close();
	}

	/**
	 * Writes out the SVG document.  This result is the full SVG for the graph.
	 *
	 * @param outputStream  The stream to write the SVG document.
	 * @param document      The document to write out.
	 * @throws TransformerException
	 */
	private void writeSVGFormat(OutputStream outputStream, Document document)
			throws TransformerException, FactoryConfigurationError
	{
		// Transform.
		Transformer transformer = TransformerFactory.newInstance()
				.newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,
				"http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd");
		transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC,
				"-//W3C//DTD SVG 1.0//EN");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		try
		{
			// This indent key is specific to the Apache transformer. Other transformers may reject
			// it with IllegalArgumentException, which is ignored so output keeps their default
			// indentation.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",
					"4");
		}
		catch (IllegalArgumentException wrongTranformerIllegalArgumentException)
		{}

		// Merges adjacent text nodes before serialization.
		document.normalize();

		DOMSource xmlSource = new DOMSource();
		xmlSource.setNode(document);

		TSSVGImageCanvasPreferenceTailor tailor = new TSSVGImageCanvasPreferenceTailor(
				getPreferenceData());

		if (tailor.isCompressed())
		{
			try
			{
				OutputStreamWriter out = new OutputStreamWriter(
						new GZIPOutputStream(outputStream), "UTF-8");
				transformer.transform(xmlSource, new StreamResult(out));
				// Closing is needed to write the gzip trailer, and it also closes the caller's
				// stream. The uncompressed branch leaves the stream open.
				out.close();
			}
			catch (IOException e)
			{
				TSRuntimeException re = new TSRuntimeException(e.getMessage());
				re.setOriginalException(e);
				throw re;
			}
		}
		else
		{
			transformer.transform(xmlSource, new StreamResult(outputStream));
		}
	}

	/**
	 * Creates the SVG document from the graph manager.
	 */
	private Document createDocument()
	{
		// Get a blank document
		Document document = null;
		try
		{
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory
					.newInstance();
			document = builderFactory.newDocumentBuilder().newDocument();

			// first, add the root element 'svg'
			document.appendChild(document.createElement("svg"));

		}
		catch (ParserConfigurationException ex)
		{
			// document could not be created; it stays null
		}

		w svgGraphics = new w(document);
		svgGraphics.setTSTransform(transform);

		TSSVGImageCanvasPreferenceTailor tailor = new TSSVGImageCanvasPreferenceTailor(
				getPreferenceData());

		// now produce the SVG document
		x renderer = new x(svgGraphics,
				document);
		renderer.a(isOverview);
		renderer.b(isPrintableView);
		renderer.c(tailor.containsJavaScript());
		renderer.a(getPropertyManager());

		// Try to see if we should write a new "view box" value.
		TSConstRect viewBox = tailor.getViewBox();

		// An overview always spans the whole device. For example, device bounds of 800 by 600 give
		// a view box of (0, 0, 800, 600).
		if (viewBox == null || isOverview )
		{
			viewBox = new TSConstRect(0, 0,
					transform.getDeviceBounds().getWidth(),
					transform.getDeviceBounds().getHeight());
		}

		renderer.a(
				viewBox,
				graphManager.getMainDisplayGraph()
						.getFrameBounds(), new TSConstRect(0, 0,
						tailor.getWidth(), tailor.getHeight()));

		// Clear the view box preference unless this is an overview or
		// printable view.
		if (!isOverview && !isPrintableView)
		{
			// The view box preference is used once. The next regular paint falls back to the
			// device bounds unless the preference is set again.
			tailor.setViewBox(null);
		}

		TSRenderingManager tsRenderer = new TSRenderingManager(graphManager,
				renderer);

		tsRenderer.setGrid(getGrid());
		tsRenderer.setTransform(transform);
		tsRenderer.setPreferenceData(getPreferenceData());
		tsRenderer.draw();

		return document;
	}

	/**
	 * This method sets the property manager.
	 *
	 * @param pm
	 *            property manager instance.
	 */
	public void setPropertyManager(TSEInspectorPropertyManager pm)
	{
		this.propertyManager = pm;
	}

	/**
	 * This method returns the property manager.
	 *
	 * @return property manager TSEInspectorPropertyManager.
	 */
	public TSEInspectorPropertyManager getPropertyManager()
	{
		return propertyManager;
	}
}
