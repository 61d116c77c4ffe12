package com.ralrotro.canvas.swing;

import com.ralrotro.canvas.rendering.TSRenderingManager;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.canvas.rendering.awt.TSEDefaultGraphics;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * A Swing component that shows the graph of a graph manager at actual size,
 * with a horizontal and a vertical scroll bar that scroll it.
 */
public class TSBaseSwingCanvas extends JPanel
{
	/**
	 * The graph manager whose graph is shown.
	 */
	protected TSEGraphManager graphManager;

	/**
	 * The canvas's own preference data.
	 */
	protected TSPreferenceData preferenceData = new TSPreferenceData();

	/**
	 * The grid shown, or null.
	 */
	protected TSGrid grid;

	/**
	 * The transform of the graph area; its world bounds are the part shown.
	 */
	protected TSTransform transform = new TSTransform(new Dimension(0, 0));

	/**
	 * The scroll bars: a bar's value is the shown part's left or top times
	 * the transform's scale.
	 */
	JScrollBar horizontalScrollBar = new JScrollBar(JScrollBar.HORIZONTAL),
		verticalScrollBar = new JScrollBar(JScrollBar.VERTICAL);

	/**
	 * Set while the canvas sets the scroll bars itself, so that the scroll
	 * listener ignores those changes.
	 */
	boolean noRedrawInAdjustmentListener;

	/**
	 * The component the graph is painted on.
	 */
	protected JComponent graphArea = new JComponent()
	{
		protected void paintComponent(Graphics graphics)
		{
			paintGraph(graphics);
		}
	};

	/**
	 * Creates a canvas that shows the given graph manager's graph from the top
	 * left corner of its frame.
	 *
	 * @param graphManager  the graph manager.
	 */
	public TSBaseSwingCanvas(TSEGraphManager graphManager)
	{
		super(new BorderLayout());
		this.graphManager = graphManager;
		add(graphArea, BorderLayout.CENTER);
		add(verticalScrollBar, BorderLayout.EAST);
		add(horizontalScrollBar, BorderLayout.SOUTH);

		CanvasScrollListener listener = new CanvasScrollListener(this);
		horizontalScrollBar.addAdjustmentListener(listener);
		verticalScrollBar.addAdjustmentListener(listener);

		TSConstRect frame = graphManager.getMainDisplayGraph().getFrameBounds();
		transform.moveTo(Math.floor(frame.getLeft()), Math.ceil(frame.getTop()));
	}

	/**
	 * Returns the preference data of the canvas.
	 */
	public TSPreferenceData getPreferenceData()
	{
		return preferenceData;
	}

	/**
	 * Sets the grid shown, or null for none.
	 */
	public void setGrid(TSGrid grid)
	{
		this.grid = grid;
	}

	/**
	 * Returns the transform of the graph area.
	 */
	public TSTransform getTransform()
	{
		return transform;
	}

	/**
	 * Lays out the graph area and the scroll bars, and fits the transform to
	 * the graph area's new size, keeping the top left corner shown.
	 */
	public void doLayout()
	{
		super.doLayout();
		TSConstRect world = transform.getWorldBounds();
		transform = new TSTransform(graphArea.getSize());
		transform.moveTo(world.getLeft(), world.getTop());
		updateScrollBars();
	}

	/**
	 * Moves the view by the given device pixels; positive values move it
	 * right and down the picture.
	 *
	 * @param dx       the pixels to move right.
	 * @param dy       the pixels to move down.
	 * @param repaint  whether the graph is repainted.
	 */
	public void scrollBy(int dx, int dy, boolean repaint)
	{
		TSConstRect world = transform.getWorldBounds();
		transform.moveTo(world.getLeft() + dx / transform.getScaleX(),
			world.getTop() + dy / transform.getScaleY());
		updateScrollBars();
		if (repaint)
		{
			graphArea.repaint();
		}
	}

	/**
	 * Sets the scroll bars' ranges over the graph's frame and the part shown,
	 * and their values to the part shown; with AUTO_HIDE_SCROLL_BARS a bar
	 * shows only while the graph does not fit in its direction.
	 */
	protected void updateScrollBars()
	{
		TSConstRect frame = graphManager.getMainDisplayGraph().getFrameBounds();
		TSConstRect world = transform.getWorldBounds();
		noRedrawInAdjustmentListener = true;
		horizontalScrollBar.setValues(transform.widthToDevice(world.getLeft()),
			transform.widthToDevice(world.getWidth()),
			transform.widthToDevice(Math.min(frame.getLeft(), world.getLeft())),
			transform.widthToDevice(Math.max(frame.getRight(), world.getRight())));
		verticalScrollBar.setValues(-transform.heightToDevice(world.getTop()),
			transform.heightToDevice(world.getHeight()),
			-transform.heightToDevice(Math.max(frame.getTop(), world.getTop())),
			-transform.heightToDevice(Math.min(frame.getBottom(), world.getBottom())));
		noRedrawInAdjustmentListener = false;

		boolean autoHide = preferenceData.getBooleanValue(
			BaseSwingCanvasKeys.AUTO_HIDE_SCROLL_BARS, false);
		horizontalScrollBar.setVisible(!autoHide || frame.getWidth() > world.getWidth());
		verticalScrollBar.setVisible(!autoHide || frame.getHeight() > world.getHeight());
	}

	/**
	 * Paints the part of the graph shown on a white background.
	 *
	 * @param graphics  the graphics of the graph area.
	 */
	protected void paintGraph(Graphics graphics)
	{
		graphics.setColor(Color.white);
		graphics.fillRect(0, 0, graphArea.getWidth(), graphArea.getHeight());
		TSRenderingManager renderer = new TSRenderingManager(graphManager,
			new AwtRenderingContext(new TSEDefaultGraphics((Graphics2D) graphics, transform)));
		renderer.setTransform(transform);
		renderer.setGrid(grid);
		renderer.setPreferenceData(preferenceData);
		renderer.draw();
	}
}
