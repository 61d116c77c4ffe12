package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.TSLabel;

/**
 * A label of a connector: its text, centered on a world point.
 */
public class TSEConnectorLabel extends TSEObject implements TSLabel
{
	/**
	 * Creates a label of the given connector with the given text centered
	 * on the given world point.
	 */
	public TSEConnectorLabel(TSEConnector owner, String text, double x, double y)
	{
		super(owner, labelBox(text, x, y));
		this.text = text;
	}
}
