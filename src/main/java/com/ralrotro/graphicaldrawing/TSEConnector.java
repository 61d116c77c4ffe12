package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSConnector;

/**
 * A connector of a node, drawn as a small box, with labels of its own.
 */
public class TSEConnector extends TSEObject implements TSConnector
{
	/**
	 * Creates a connector of the given node at the given world point.
	 */
	public TSEConnector(TSENode node, double x, double y)
	{
		super(node, box(x, y, 8, 8));
	}

	/**
	 * Adds a label to the right of the connector.
	 *
	 * @param text  the text of the label.
	 * @return      the new label.
	 */
	public TSEConnectorLabel addLabel(String text)
	{
		TSEConnectorLabel label = new TSEConnectorLabel(this, text,
			bounds.getRight() + 10, bounds.getCenterY());
		labels.add(label);
		return label;
	}
}
