/*
 * Checks how the SVG image canvas splits the test graph into pages according to its preferences,
 * and how it paints those pages. Each case builds a new canvas through canvas, which writes key
 * and value pairs into that canvas's preference data. assertPages then reads back the page grid
 * and the page size.
 */
package com.ralrotro.canvas.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralrotro.canvas.TestGraph;
import com.ralrotro.canvas.image.svg.SVGImageCanvasPreferences;
import com.ralrotro.canvas.image.svg.TSSVGImageCanvas;
import com.ralrotro.canvas.multipage.n;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSEObjectUI;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class TSImageCanvasTest
{
	TestGraph graph = new TestGraph();

	TSSVGImageCanvas canvas(Object[] values)
	{
		TSSVGImageCanvas canvas = new TSSVGImageCanvas(graph.manager, new ByteArrayOutputStream());
		TSPreferenceData data = canvas.getPreferenceData();
		// Values alternate key then value, so an array of odd length fails when it reads the
		// missing last value.
		for (int i = 0; i < values.length; i += 2)
		{
			data.setValue((String) values[i], values[i + 1]);
		}
		return canvas;
	}

	void assertPages(int columns, int rows, int width, int height, Object[] values)
	{
		TSSVGImageCanvas canvas = canvas(values);
		assertEquals(columns, canvas.getActualImageColumns());
		assertEquals(rows, canvas.getActualImageRows());
		assertEquals(new Dimension(width, height), canvas.getImageSize());
	}

	@Test
	public void scalingAndRangeSplitTheGraphIntoPages()
	{
		Integer w = Integer.valueOf(200), h = Integer.valueOf(100);
		// The nodes span x 0 to 300 and y -200 to 60, so the single default page of 320 by 280
		// adds 10 on each side. Pages of 200 by 100 then need 2 columns (320 over 200) and 3 rows
		// (280 over 100).
		assertPages(1, 1, 320, 280, new Object[0]);
		assertPages(2, 3, 200, 100, new Object[] {SVGImageCanvasPreferences.WIDTH, w,
			SVGImageCanvasPreferences.HEIGHT, h});
		// Fitting into 2 columns halves each page's width to 160 and leaves one row at the full
		// height of 280.
		assertPages(2, 1, 160, 280, new Object[] {SVGImageCanvasPreferences.SCALING,
			Integer.valueOf(n.FIT_IN_PAGES), SVGImageCanvasPreferences.IMAGE_COLUMNS,
			Integer.valueOf(2)});
		assertPages(1, 2, 200, 100, new Object[] {SVGImageCanvasPreferences.WIDTH, w,
			SVGImageCanvasPreferences.HEIGHT, h, SVGImageCanvasPreferences.SCALING,
			Integer.valueOf(n.FIT_IN_PAGES), SVGImageCanvasPreferences.IMAGE_ROWS,
			Integer.valueOf(2)});
		// A zoom level of 50 halves both sides of 320 by 280.
		assertPages(1, 1, 160, 140, new Object[] {SVGImageCanvasPreferences.SCALING,
			Integer.valueOf(n.ZOOM_LEVEL), SVGImageCanvasPreferences.SCALING_ZOOM_LEVEL,
			Integer.valueOf(50)});
		// A range of exactly node A's bounds gives a 100 by 60 image with no border added.
		assertPages(1, 1, 100, 60, new Object[] {SVGImageCanvasPreferences.EXPORT_RANGE,
			Integer.valueOf(n.RANGE_BOUNDS), SVGImageCanvasPreferences.EXPORT_RANGE_BOUNDS,
			new TSConstRect(0, 0, 100, 60)});
		graph.a.addChildGraph();
		assertPages(1, 1, 320, 280, new Object[0]);
		// canvas reads graph.manager on each call, so this new empty manager is what the next
		// canvas draws, and it still yields 20 by 20.
		graph.manager = new TSEGraphManager();
		assertPages(1, 1, 20, 20, new Object[0]);
	}

	@Test
	public void pagesOutsideTheGraphAreRejectedAndEachPageIsDrawn()
	{
		TSSVGImageCanvas canvas = canvas(new Object[] {SVGImageCanvasPreferences.WIDTH,
			Integer.valueOf(200), SVGImageCanvasPreferences.HEIGHT, Integer.valueOf(100)});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Both pairs are rejected against the 2 by 3 page grid, and nothing may reach out before
		// the exception.
		int[][] pages = {{3, 0}, {0, 2}};
		for (int i = 0; i < pages.length; i++)
		{
			try
			{
				canvas.paint(out, pages[i][0], pages[i][1]);
				fail();
			}
			catch (IllegalArgumentException e)
			{
				assertEquals(0, out.size());
			}
		}
		canvas.paint(out, 2, 1);

		// page 0 shows x -10 to 190 and y 70 to -30 of the world; page 3 the next
		// row's right page, with node B at world (280, -90)
		int fill = TSEObjectUI.FILL.getRGB() & 0xffffff;
		// Page 0 starts at world (-10, 70), so its pixel (30, 55) is world (20, 15), inside node
		// A. The same pixel on page 1 is world (220, 15), which is background. Page 3 starts at
		// world (190, -30), so its pixel (90, 60) is world (280, -90).
		assertEquals(fill, canvas.createImage(0).getRGB(30, 55) & 0xffffff);
		assertEquals(0xffffff, canvas.createImage(1).getRGB(30, 55) & 0xffffff);
		assertEquals(fill, canvas.createImage(3).getRGB(90, 60) & 0xffffff);
	}
}
