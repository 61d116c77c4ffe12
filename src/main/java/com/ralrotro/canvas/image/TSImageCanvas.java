package com.ralrotro.canvas.image;

import com.ralrotro.canvas.TSCanvas;
import com.ralrotro.canvas.TSERenderableObject;
import com.ralrotro.canvas.multipage.TSEExportData;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.db;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract base class for drawing a representation of a graph as an image.
 */
public abstract class TSImageCanvas implements TSCanvas
{
	/**
	 * Additional objects to render into the image.
	 */
	protected List renderableObjects;

	/**
	 * The main graph from which we produce image data.
	 */
	protected TSEGraphManager graphManager;

	/**
	 * Information about the grid to show in the image.
	 */
	protected TSGrid grid;

	/**
	 * The width and height of the image.
	 */
	protected int imageWidth, imageHeight;

	/**
	 * The current preference data which holds canvas related preference values.
	 */
	protected TSPreferenceData preferenceData;

	/**
	 * Default destination for paint(). Each paint(OutputStream, int, int) call replaces it with
	 * the stream it was given.
	 */
	protected OutputStream outputStream;

	/**
	 * Created on first use by getExportData and kept for the life of this canvas. Graph manager
	 * and grid are read only at that moment, so later setGraphManager or setGrid calls do not
	 * reach an export data already built.
	 */
	protected TSEExportData exportData;

	/**
	 * Whether the image canvas is in debug mode.
	 */
	private boolean debugMode;

	/**
	 * Create a new image canvas that draws the given graph into the given
	 * output stream.
	 *
	 * @param graphManager  Produce data for the graph contained by the given graph
	 *                      manager.
	 * @param outputStream  Produce image data in the given output stream.
	 */
	public TSImageCanvas(TSEGraphManager graphManager, OutputStream outputStream)
	{
		this.graphManager = graphManager;
		renderableObjects = new LinkedList();
		this.outputStream = outputStream;
		// Gives the canvas a preference object from the start, so the preference tailor has one to
		// read even if the caller never sets one.
		setPreferenceData(new TSPreferenceData());
	}

	/**
	 * Sets the graph manager for the images.
	 *
	 * @param graphManager  Produce data for the graph manager.
	 */
	public void setGraphManager(TSEGraphManager graphManager)
	{
		this.graphManager = graphManager;
	}

	/**
	 * Gets the graph manager for the images.
	 *
	 * @return  The graph manager instance for the images.
	 */
	public TSEGraphManager getGraphManager()
	{
		return graphManager;
	}

	/**
	 * Sets the preference data holding canvas related preference values.
	 *
	 * @param preferenceData  The preference data holding canvas related preference values.
	 */
	public void setPreferenceData(TSPreferenceData preferenceData)
	{
		this.preferenceData = preferenceData;
	}

	/**
	 * Gets the preference data which holds canvas related preference values.
	 *
	 * @return              The preference data which holds canvas related preference values.
	 */
	public TSPreferenceData getPreferenceData()
	{
		return preferenceData;
	}

	/**
	 * Sets the information about the grid to show in the image.
	 *
	 * @param grid  Information about the grid to show in the image.
	 */
	public void setGrid(TSGrid grid)
	{
		this.grid = grid;
	}

	/**
	 * Gets information about the grid to show in the image.
	 *
	 * @return  Information about the grid to show in the image.
	 */
	public TSGrid getGrid()
	{
		return grid;
	}

	/**
	 * Write out the image data.
	 */
	public void paint()
	{
		// Row 0, column 0 is page index 0, written to the stream given to the constructor.
		paint(outputStream, 0, 0);
	}

	/**
	 * Write out the image data, of the selected page.
	 *
	 * @param outputStream
	 *            An output stream into which the image data should be written.
	 * @param pageRow
	 *            The page row to print, within the graph's boundaries.
	 * @param pageColumn
	 *            The page column to print, within the graph's boundaries.
	 */
	public void paint(OutputStream outputStream, int pageRow, int pageColumn)
	{
		if (isDebugMode())
		{
			db.a(db.a5);
		}

		// Pages are numbered from 0, so page coordinates equal to or greater than the export data's
		// row or column count are rejected before anything is drawn or written.
		if (pageRow >= getActualImageRows()
				|| pageColumn >= getActualImageColumns())
		{
			throw new IllegalArgumentException();
		}

		// Pages are numbered row by row. For example, with 3 columns, row 1 column 2 gives 1 * 3 +
		// 2 = 5.
		int pageIndex = pageRow * getActualImageColumns() + pageColumn;

		this.outputStream = outputStream;

		// Must run before createImage, which sizes the BufferedImage from imageWidth and
		// imageHeight set here.
		init();

		BufferedImage image = createImage(pageIndex);

		encodeImage(outputStream, image);
	}

	/**
	 * Initializes the image width and height from the image size.
	 */
	protected void init()
	{
		Dimension dim = getImageSize();

		// this predetermines the size of the buffered image
		imageWidth = (int) dim.getWidth();
		imageHeight = (int) dim.getHeight();
	}

	/**
	 * Gets the width/height which should be used for the image.
	 *
	 * @return  The width/height which should be used for the image.
	 */
	protected Dimension getImageSize()
	{
		// The first call creates the export data through getExportData, which fixes the graph
		// manager and grid it uses.
		return getExportData().getOutputImageableDimension();
	}

	/**
	 * Gets the affine transform that should be used to draw the graph.
	 *
	 * @return  The affine transform that should be used to draw the graph.
	 */
	protected TSTransform getTransform()
	{
		TSConstRect graphBounds =
			getExportData().getSourceImageableBounds();
		Dimension    imageSize = getExportData().getOutputImageableDimension();

		// The device size is the output dimension, and the export bounds are scaled to fit it.
		TSTransform transform = new TSTransform(imageSize);

		// Fit the bounds for export to the device.
		transform.fitToDevice(graphBounds);

		return transform;
	}

	/**
	 * Creates the image of the first page.
	 */
	protected BufferedImage createImage()
	{
		return createImage(0);
	}

	/**
	 * Creates the image of the given page on a white background.
	 */
	protected BufferedImage createImage(int pageIndex)
	{
		BufferedImage outputImage = new BufferedImage(imageWidth, imageHeight,
				BufferedImage.TYPE_INT_RGB);

		Graphics g = outputImage.getGraphics();

		Color oldColor = g.getColor();
		g.setColor(Color.white);
		// A new TYPE_INT_RGB image has no alpha and starts with all-zero (black) pixels. This fill
		// gives every page a white background.
		g.fillRect(0, 0, outputImage.getWidth(), outputImage.getHeight());

		g.setColor(oldColor);

		// Draws the requested page with a second Graphics of the same image, on top of the white
		// fill.
		getExportData().renderGraphics(outputImage.getGraphics(), pageIndex);

		return outputImage;
	}

	/**
	 * Writes out the given image to the output stream.
	 *
	 * @param outputStream  The stream to write the image.
	 * @param image         The image to be written to the stream.
	 */
	protected abstract void encodeImage(OutputStream outputStream,
												   BufferedImage image);

	/**
	 * Adds an additional object to render to the image.
	 *
	 * @param renderableObject
	 *            The additional object to be added to this image canvas.
	 */
	public void addRenderableObject(TSERenderableObject renderableObject)
	{
		// Kept in order of addition. The LinkedList accepts duplicates and null.
		renderableObjects.add(renderableObject);
	}

	/**
	 * Creates a new TSEExportData to be used during the image export.
	 *
	 * @return a new instance of TSEExportData.
	 */
	protected TSEExportData newExportData()
	{
		// Uses the subclass's preference tailor. The grid is read here once.
		TSEExportData exportData = new TSEExportData(graphManager,
			getImageCanvasPreferenceTailor());

		exportData.setGrid(getGrid());

		return exportData;
	}

	/**
	 * Gets the implementation specific image canvas preference tailor.
	 *
	 * @return the implementation specific image canvas preference tailor.
	 */
	protected abstract TSImageCanvasPreferenceTailor getImageCanvasPreferenceTailor();

	/**
	 * Enable/disable debug mode.
	 *
	 * @param debugMode  If <code>true</code>, runs the image canvas in
	 *                   debug mode.
	 */
	public void setDebugMode(boolean debugMode)
	{
		this.debugMode = debugMode;
	}

	/**
	 * Determines if the image canvas is in debug mode.
	 *
	 * @return <code>true</code> if in debug mode, <code>false</code> if not.
	 */
	public boolean isDebugMode()
	{
		return debugMode;
	}

	/**
	 * Returns the number of columns in which the graph will be drawn, if the
	 * image file includes more than one image.
	 *
	 * @return the number of columns in which the graph will be drawn, if the
	 *         image file includes more than one image.
	 */
	public int getActualImageColumns()
	{
		return getExportData().getActualPageColumns();
	}

	/**
	 * Returns the number of rows in which the graph will be drawn, if the image
	 * file includes more than one image.
	 *
	 * @return the number of rows in which the graph will be drawn, if the image
	 *         file includes more than one image.
	 */
	public int getActualImageRows()
	{
		return getExportData().getActualPageRows();
	}

	/**
	 * Creates a TSEExportData, if it hasn't yet been initialized, and returns
	 * it.
	 *
	 * @return the TSEExportData instance that will be used for this export.
	 */
	protected TSEExportData getExportData()
	{
		// Never reset in this class, so every page of every paint call shares one export data.
		if (exportData == null)
		{
			exportData = newExportData();
		}

		return exportData;
	}
}
