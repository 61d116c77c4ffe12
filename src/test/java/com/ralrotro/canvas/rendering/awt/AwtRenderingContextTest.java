/*
 * Checks what the AWT rendering context paints for the test graph by reading pixels, at world
 * points, of the image that TestGraph.draw returns. Each test sets object state or rendering
 * preferences, draws afresh and compares colors. JUnit makes a new instance for each test, so the
 * graph and the preference data start over every time.
 */
package com.ralrotro.canvas.rendering.awt;

import static com.ralrotro.canvas.TestGraph.hasBlack;
import static com.ralrotro.canvas.TestGraph.rgb;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrotro.canvas.TestGraph;
import com.ralrotro.canvas.rendering.RenderingPreferenceKeys;
import com.ralrotro.graphicaldrawing.TSENodeUI;
import com.ralrotro.graphicaldrawing.TSEObjectUI;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class AwtRenderingContextTest
{
	/**
	 * Colors are masked to 24 bits because rgb drops the alpha of the pixel it reads.
	 */
	static final int FILL = TSEObjectUI.FILL.getRGB() & 0xffffff;
	static final int SELECTED_FILL = TSEObjectUI.SELECTED_FILL.getRGB() & 0xffffff;
	static final int WHITE = 0xffffff;

	TestGraph graph = new TestGraph();
	TSPreferenceData data = new TSPreferenceData();

	BufferedImage draw() throws Exception
	{
		return graph.draw(data, AwtRenderingContext.class);
	}

	@Test
	public void drawsEveryObjectOfTheGraph() throws Exception
	{
		BufferedImage image = draw();
		// rgb maps world (x, y) to pixel (x + 50, 100 - y), matching the transform moved to world
		// (-50, 100), so (20, 15) is pixel (70, 85).
		assertEquals(FILL, rgb(image, 20, 15));                  // node A
		assertEquals(FILL, rgb(image, 280, -90));                // node B
		assertEquals(0, rgb(image, 180, 30));                    // edge
		assertEquals(FILL, rgb(image, 248, 32));                 // bend
		assertEquals(FILL, rgb(image, 102, 48));                 // connector
		assertTrue(hasBlack(image, 50, 50, 5));                  // label A
		assertTrue(hasBlack(image, 150, 40, 5));                 // edge label
		assertTrue(hasBlack(image, 114, 50, 5));                 // connector label
		assertEquals(FILL, rgb(image, 120, -190));               // parent
		// The child's rectangle starts at x 20, so (20, -160) lies on its left side. The cue point
		// sits 5 in from the parent's top right corner at (150, -100). y 0 is a multiple of the
		// grid spacing of 50, and x 180 lies between nodes A and B, so (180, 0) shows a grid line.
		assertEquals(0, rgb(image, 20, -160));                   // child node's side
		assertEquals(TSENodeUI.CUE.getRGB() & 0xffffff, rgb(image, 145, -105));
		assertEquals(TSGrid.COLOR.getRGB() & 0xffffff, rgb(image, 180, 0));
	}

	@Test
	public void selectionStateAndSelectedOnly() throws Exception
	{
		graph.a.setSelected(true);
		// With drawing of selection state turned off, the selected node takes the normal fill.
		assertEquals(SELECTED_FILL, rgb(draw(), 20, 15));
		data.setValue(RenderingPreferenceKeys.DRAW_SELECTION_STATE, Boolean.FALSE);
		BufferedImage image = draw();
		assertEquals(FILL, rgb(image, 20, 15));
		assertEquals(FILL, rgb(image, 280, -90));

		// Only the selected node A is drawn, in the normal fill because selection state stays off,
		// while node B and the edge leave the image white.
		data.setValue(RenderingPreferenceKeys.DRAW_SELECTED_ONLY, Boolean.TRUE);
		image = draw();
		assertEquals(FILL, rgb(image, 20, 15));
		assertEquals(WHITE, rgb(image, 280, -90));
		assertEquals(WHITE, rgb(image, 180, 30));
	}

	@Test
	public void draggedObjectsAreOutlinedUnlessMovementIsOpaque() throws Exception
	{
		graph.a.setDragged(true);
		graph.parent.setDragged(true);
		BufferedImage image = draw();
		// A dragged node is only outlined, in gray on its left side at x 0, and its inside stays
		// white. The inside of its connector and of the child node within the dragged parent also
		// stay white, while node B, which is not dragged, keeps its fill.
		assertEquals(WHITE, rgb(image, 20, 15));
		assertEquals(TSEObjectUI.OUTLINE.getRGB() & 0xffffff, rgb(image, 0, 15));
		assertEquals(WHITE, rgb(image, 102, 48));                // connector moves with A
		assertEquals(WHITE, rgb(image, 30, -170));               // child inside dragged parent
		assertEquals(FILL, rgb(image, 280, -90));

		// With opaque movement, dragged objects and their children are filled as usual.
		data.setValue(RenderingPreferenceKeys.OPAQUE_MOVEMENT, Boolean.TRUE);
		image = draw();
		assertEquals(FILL, rgb(image, 20, 15));
		assertEquals(FILL, rgb(image, 30, -170));
	}

	@Test
	public void backgroundGridAndDrawingOrderFollowTheirKeys() throws Exception
	{
		BufferedImage background = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
		// Four green pixels, 0x00ff00, make up the background image.
		background.setRGB(0, 0, 2, 2, new int[] {0xff00, 0xff00, 0xff00, 0xff00}, 0, 2);
		graph.manager.getMainDisplayGraph().getGraphUI().setBackgroundColor(Color.red);
		assertEquals(0xff0000, rgb(draw(), 180, 10));
		graph.manager.getMainDisplayGraph().getGraphUI().setBackgroundImage(background);
		// The image covers the point inside the frame, while the red color still shows outside it
		// at (-40, 90).
		assertEquals(0x00ff00, rgb(draw(), 180, 10));
		assertEquals(0xff0000, rgb(draw(), -40, 90));            // outside the frame
		data.setValue(RenderingPreferenceKeys.DRAW_GRAPH_BACKGROUND_IMAGE, Boolean.FALSE);
		assertEquals(0xff0000, rgb(draw(), 180, 10));
		// Each key removes one layer and exposes the next: with the image off the red color shows,
		// with the color off the grid line at y 0, and with the grid off the image's white fill.
		data.setValue(RenderingPreferenceKeys.DRAW_GRAPH_BACKGROUND_COLOR, Boolean.FALSE);
		assertEquals(TSGrid.COLOR.getRGB() & 0xffffff, rgb(draw(), 180, 0));
		data.setValue(RenderingPreferenceKeys.DRAW_GRID, Boolean.FALSE);
		assertEquals(WHITE, rgb(draw(), 180, 0));

		// (70, 30) lies inside node A and on the edge line. By default the node is painted over
		// the edge, so its fill shows, while drawing nodes first leaves the black edge on top.
		assertEquals(FILL, rgb(draw(), 70, 30));                 // edge under node A
		data.setValue(RenderingPreferenceKeys.DRAW_NODES_BEFORE_EDGES, Boolean.TRUE);
		assertEquals(0, rgb(draw(), 70, 30));
	}

	@Test
	public void hiddenObjectsAreNotDrawn() throws Exception
	{
		graph.b.setVisible(false);
		graph.parent.setVisible(false);
		BufferedImage image = draw();
		// Hiding the parent also removes its visual cue.
		assertEquals(WHITE, rgb(image, 280, -90));
		assertEquals(WHITE, rgb(image, 145, -105));              // no visual cue
	}
}
