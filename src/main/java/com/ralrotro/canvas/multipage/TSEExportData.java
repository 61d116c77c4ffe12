package com.ralrotro.canvas.multipage;

import com.ralrotro.canvas.image.TSImageCanvasPreferenceTailor;
import com.ralrotro.canvas.rendering.TSRenderingManager;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.canvas.rendering.awt.TSEDefaultGraphics;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Splits the exported part of a graph into pages, as the image canvas
 * preferences say, and draws each page.
 */
public class TSEExportData
{
	/**
	 * The graph manager whose graph is exported.
	 */
	private TSEGraphManager graphManager;

	/**
	 * The tailor of the image canvas preferences.
	 */
	private TSImageCanvasPreferenceTailor tailor;

	/**
	 * The grid drawn, or null.
	 */
	private TSGrid grid;

	/**
	 * Creates the export data of the given graph manager's graph.
	 *
	 * @param graphManager  the graph manager.
	 * @param tailor        the tailor of the image canvas preferences.
	 */
	public TSEExportData(TSEGraphManager graphManager, TSImageCanvasPreferenceTailor tailor)
	{
		this.graphManager = graphManager;
		this.tailor = tailor;
	}

	/**
	 * Sets the grid drawn, or null for none.
	 */
	public void setGrid(TSGrid grid)
	{
		this.grid = grid;
	}

	/**
	 * Returns the world bounds exported: the range bounds, or the main display
	 * graph's frame bounds.
	 */
	public TSConstRect getSourceImageableBounds()
	{
		TSConstRect bounds = tailor.getExportRangeBounds();
		if (tailor.getExportRange() == n.RANGE_BOUNDS && bounds != null)
		{
			return bounds;
		}
		return graphManager.getMainDisplayGraph().getFrameBounds();
	}

	/**
	 * Returns the pixels per world unit of the pages.
	 */
	private double getScale()
	{
		TSConstRect source = getSourceImageableBounds();
		if (tailor.getScaling() == n.ZOOM_LEVEL)
		{
			return tailor.getScalingZoomLevel() / 100.0;
		}
		if (tailor.getScaling() == n.FIT_IN_PAGES && tailor.getWidth() > 0
			&& tailor.getHeight() > 0)
		{
			return Math.min(tailor.getImageColumns() * tailor.getWidth() / source.getWidth(),
				tailor.getImageRows() * tailor.getHeight() / source.getHeight());
		}
		return 1;
	}

	/**
	 * Returns the size of one page in pixels: the width and height when set,
	 * else the scaled source, split into the pages to fit into.
	 */
	public Dimension getOutputImageableDimension()
	{
		if (tailor.getWidth() > 0 && tailor.getHeight() > 0)
		{
			return new Dimension(tailor.getWidth(), tailor.getHeight());
		}
		TSConstRect source = getSourceImageableBounds();
		int columns = 1, rows = 1;
		if (tailor.getScaling() == n.FIT_IN_PAGES)
		{
			columns = tailor.getImageColumns();
			rows = tailor.getImageRows();
		}
		return new Dimension(pages(source.getWidth() * getScale(), columns),
			pages(source.getHeight() * getScale(), rows));
	}

	/**
	 * Returns the number of pages of the given size that the given length takes.
	 */
	private static int pages(double length, double size)
	{
		return Math.max(1, (int) Math.ceil(length / size - 1e-6));
	}

	/**
	 * Returns how many pages the scaled source takes across.
	 */
	public int getActualPageColumns()
	{
		return pages(getSourceImageableBounds().getWidth() * getScale(),
			getOutputImageableDimension().getWidth());
	}

	/**
	 * Returns how many pages the scaled source takes down.
	 */
	public int getActualPageRows()
	{
		return pages(getSourceImageableBounds().getHeight() * getScale(),
			getOutputImageableDimension().getHeight());
	}

	/**
	 * Draws a page on the given graphics; pages are numbered row by row.
	 *
	 * @param graphics   the graphics of a page, a Graphics2D.
	 * @param pageIndex  the page index.
	 */
	public void renderGraphics(Graphics graphics, int pageIndex)
	{
		Dimension page = getOutputImageableDimension();
		TSConstRect source = getSourceImageableBounds();
		double scale = getScale();
		int columns = getActualPageColumns();
		double width = page.getWidth() / scale;
		double height = page.getHeight() / scale;
		double left = source.getLeft() + pageIndex % columns * width;
		double top = source.getTop() - pageIndex / columns * height;

		TSTransform transform = new TSTransform(page);
		transform.fitToDevice(new TSConstRect(left, top - height, left + width, top));

		TSEDefaultGraphics defaultGraphics = new TSEDefaultGraphics((Graphics2D) graphics,
			transform);
		TSRenderingManager renderer = new TSRenderingManager(graphManager,
			new AwtRenderingContext(defaultGraphics));
		renderer.setTransform(transform);
		renderer.setGrid(grid);
		renderer.setPreferenceData(tailor.getPreferenceData());
		renderer.draw();
		defaultGraphics.dispose();
	}
}
