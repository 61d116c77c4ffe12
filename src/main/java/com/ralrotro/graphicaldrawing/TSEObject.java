package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSAbstractGraphObject;
import com.ralrotro.graph.TSGraphObject;

import java.util.LinkedList;
import java.util.List;

/**
 * A graph object that is drawn by its UI: it has world bounds, an optional text,
 * labels, and a selected and a dragged state.
 */
public abstract class TSEObject extends TSAbstractGraphObject
{
	/**
	 * The world bounds of the object.
	 */
	protected TSConstRect bounds;

	/**
	 * The text drawn on the object, or null.
	 */
	protected String text;

	/**
	 * The labels of the object.
	 */
	protected List labels = new LinkedList();

	/**
	 * The UI that draws the object.
	 */
	protected TSEObjectUI ui;

	/**
	 * Whether the object is selected, and whether it is being dragged.
	 */
	private boolean selected, dragged;

	/**
	 * Creates an object with the given owner and world bounds.
	 *
	 * @param owner   the graph or object that holds the new object.
	 * @param bounds  the world bounds.
	 */
	protected TSEObject(TSGraphObject owner, TSConstRect bounds)
	{
		this.owner = owner;
		this.bounds = bounds;
		ui = new TSEObjectUI(this);
	}

	/**
	 * Returns the rectangle of the given size centered on the given point.
	 */
	protected static TSConstRect box(double x, double y, double width, double height)
	{
		return new TSConstRect(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
	}

	/**
	 * Returns the world bounds of the object.
	 */
	public TSConstRect getBounds()
	{
		return bounds;
	}

	/**
	 * Returns the text drawn on the object, or null.
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * Sets the text drawn on the object.
	 *
	 * @param text  the text, or null.
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	/**
	 * Returns the labels of the object.
	 */
	public List getLabels()
	{
		return labels;
	}

	/**
	 * Returns the UI that draws the object.
	 */
	public TSEObjectUI getUI()
	{
		return ui;
	}

	/**
	 * Returns whether the object is selected.
	 */
	public boolean isSelected()
	{
		return selected;
	}

	/**
	 * Sets whether the object is selected.
	 *
	 * @param selected  true to select the object.
	 */
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * Returns whether the object is being dragged.
	 */
	public boolean isDragged()
	{
		return dragged;
	}

	/**
	 * Sets whether the object is being dragged.
	 *
	 * @param dragged  true while the object is being dragged.
	 */
	public void setDragged(boolean dragged)
	{
		this.dragged = dragged;
	}

	/**
	 * Returns the bounds of a label with the given text centered on the given point.
	 */
	static TSConstRect labelBox(String text, double x, double y)
	{
		return box(x, y, 7 * text.length() + 4, 14);
	}
}
