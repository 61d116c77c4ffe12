package com.ralrotro.canvas.rendering;

import com.ralrotro.canvas.TSERenderableObject;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graphicaldrawing.TSEConnector;
import com.ralrotro.graphicaldrawing.TSEConnectorLabel;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEEdgeLabel;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSENodeLabel;
import com.ralrotro.graphicaldrawing.TSEPNode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

/**
 * What the rendering manager draws through: the context decides how each
 * part of the graph is drawn and on what.
 */
public interface TSRenderingContext
{
	/**
	 * Prepares the context for drawing with the given clip, null for none.
	 */
	void init(TSConstRect newClipBounds);

	/**
	 * Ends the drawing.
	 */
	void end();

	/**
	 * Returns the clip rectangle, or null.
	 */
	TSConstRect getClipBounds();

	/**
	 * Sets the clip rectangle, or null for none.
	 */
	void setClipBounds(TSConstRect newClipBounds);

	/**
	 * Draws the background of a graph.
	 */
	void drawGraphUI(TSEGraph graph);

	/**
	 * Draws a node.
	 */
	void drawNodeUI(TSENode node);

	/**
	 * Draws the visual cues of a node.
	 */
	void drawNodeUIVisualCues(TSENode node);

	/**
	 * Draws an edge.
	 */
	void drawEdgeUI(TSEEdge edge);

	/**
	 * Draws an edge label.
	 */
	void drawEdgeLabelUI(TSEEdgeLabel label);

	/**
	 * Draws a node label.
	 */
	void drawNodeLabelUI(TSENodeLabel label);

	/**
	 * Draws a connector label.
	 */
	void drawConnectorLabelUI(TSEConnectorLabel label);

	/**
	 * Draws a connector.
	 */
	void drawConnectorUI(TSEConnector connector);

	/**
	 * Draws a bend.
	 */
	void drawPathNodeUI(TSEPNode node);

	/**
	 * Draws an additional object.
	 */
	void drawRenderableObject(TSERenderableObject renderableObject);

	/**
	 * Draws a grid.
	 */
	void drawGrid(TSGrid grid);

	/**
	 * Returns the transform used.
	 */
	TSTransform getTransform();

	/**
	 * Sets the transform to use.
	 */
	void setTransform(TSTransform newTransform);

	/**
	 * Starts the group of the given object's drawing.
	 */
	void startGroup(TSGraphObject group);

	/**
	 * Ends the group started last.
	 */
	void endGroup();

	/**
	 * Returns the preference data read while drawing.
	 */
	TSPreferenceData getPreferenceData();

	/**
	 * Sets the preference data read while drawing.
	 */
	void setPreferenceData(TSPreferenceData preferenceData);

	/**
	 * Returns the graphics drawn on.
	 */
	TSEGraphics getGraphics();
}
