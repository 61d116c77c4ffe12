/*
 * Renders a test graph with a red background through PrinterRenderingContext three times on one
 * preference set, sampling pixels in column 180, to show that background and grid are printed only
 * when the printer flags and the general rendering flags both allow them.
 */
package com.ralrotro.canvas.rendering.printer;

import static com.ralrotro.canvas.TestGraph.rgb;
import static org.junit.Assert.assertEquals;

import com.ralrotro.canvas.TestGraph;
import com.ralrotro.canvas.printer.PrinterCanvasPreferenceKeys;
import com.ralrotro.canvas.rendering.RenderingPreferenceKeys;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PrinterRenderingContextTest
{
	/**
	 * Masks off the alpha byte so the grid colour can be compared with the 24-bit pixel values the
	 * assertions use.
	 */
	static final int GRID = TSGrid.COLOR.getRGB() & 0xffffff;

	@Test
	public void printsBackgroundAndGridOnlyWhenBothFlagsAllow() throws Exception
	{
		TestGraph graph = new TestGraph();
		graph.manager.getMainDisplayGraph().getGraphUI().setBackgroundColor(Color.red);
		TSPreferenceData data = new TSPreferenceData();

		// With fresh preference data both sampled spots stay white, so neither background nor grid
		// is printed by default.
		BufferedImage image = graph.draw(data, PrinterRenderingContext.class);
		assertEquals(0xffffff, rgb(image, 180, 10));
		assertEquals(0xffffff, rgb(image, 180, 0));
		assertEquals(0, rgb(image, 180, 30));

		data.setValue(PrinterCanvasPreferenceKeys.BACKGROUND_PRINTED, Boolean.TRUE);
		data.setValue(PrinterCanvasPreferenceKeys.GRID_PRINTED, Boolean.TRUE);
		image = graph.draw(data, PrinterRenderingContext.class);
		assertEquals(0xff0000, rgb(image, 180, 10));
		assertEquals(GRID, rgb(image, 180, 0));

		// Turning the rendering keys off brings white back even though both printer flags are
		// still true.
		data.setValue(RenderingPreferenceKeys.DRAW_GRAPH_BACKGROUND_COLOR, Boolean.FALSE);
		data.setValue(RenderingPreferenceKeys.DRAW_GRID, Boolean.FALSE);
		image = graph.draw(data, PrinterRenderingContext.class);
		assertEquals(0xffffff, rgb(image, 180, 10));
		assertEquals(0xffffff, rgb(image, 180, 0));
	}
}
