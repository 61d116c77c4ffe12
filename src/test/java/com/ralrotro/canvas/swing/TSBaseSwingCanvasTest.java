/*
 * Drives the scroll bars of TSBaseSwingCanvas directly and checks the outcome both in the
 * transform's world bounds and in pixels painted into an image. One test scrolls each bar and
 * watches node B come into view; the other shows that bar changes move nothing while
 * noRedrawInAdjustmentListener is set, and that auto-hide hides only the bar in the direction the
 * graph fits.
 */
package com.ralrotro.canvas.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrotro.canvas.TestGraph;
import com.ralrotro.graphicaldrawing.TSEObjectUI;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class TSBaseSwingCanvasTest
{
	TSBaseSwingCanvas canvas = new TSBaseSwingCanvas(new TestGraph().manager);

	int paintedAt(int x, int y)
	{
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		canvas.paint(image.getGraphics());
		return image.getRGB(x, y) & 0xffffff;
	}

	void layOut(int width, int height)
	{
		// Adds each bar's preferred thickness so the viewing area left after layout is width by
		// height.
		canvas.setSize(width + canvas.verticalScrollBar.getPreferredSize().width,
			height + canvas.horizontalScrollBar.getPreferredSize().height);
		canvas.doLayout();
	}

	@Test
	public void eachScrollBarScrollsTheGraph()
	{
		layOut(300, 150);
		int fill = TSEObjectUI.FILL.getRGB() & 0xffffff;
		// node B's world (280, -90) lies 100 pixels below the view
		assertEquals(0xffffff, paintedAt(290, 60));
		canvas.verticalScrollBar.setValue(canvas.verticalScrollBar.getValue() + 100);
		// A bar move of 100 lowers the world top by 100, from its unscrolled 70 to -30.
		assertEquals(-30, canvas.getTransform().getWorldBounds().getTop(), 0);
		assertEquals(fill, paintedAt(290, 60));

		// B's right side, world x 300, comes into view at the graph's right end
		canvas.horizontalScrollBar.setValue(canvas.horizontalScrollBar.getValue() + 20);
		assertEquals(10, canvas.getTransform().getWorldBounds().getLeft(), 0);
		assertEquals(0, paintedAt(290, 60));
	}

	@Test
	public void changesWhileTheFlagIsSetScrollNothingAndBarsHideWhenTheGraphFits()
	{
		layOut(300, 150);
		canvas.noRedrawInAdjustmentListener = true;
		canvas.verticalScrollBar.setValue(canvas.verticalScrollBar.getValue() + 100);
		canvas.horizontalScrollBar.setValue(canvas.horizontalScrollBar.getValue() + 100);
		assertEquals(70, canvas.getTransform().getWorldBounds().getTop(), 0);
		assertEquals(-10, canvas.getTransform().getWorldBounds().getLeft(), 0);

		canvas.getPreferenceData().setValue(BaseSwingCanvasKeys.AUTO_HIDE_SCROLL_BARS, Boolean.TRUE);
		// At 400 wide the graph fits across but not within 150 high, so only the horizontal bar
		// hides.
		layOut(400, 150);
		assertFalse(canvas.horizontalScrollBar.isVisible());
		assertTrue(canvas.verticalScrollBar.isVisible());
	}
}
