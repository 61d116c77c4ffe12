package com.ralrotro.canvas.rendering;

import com.ralrotro.util.preference.TSPreferenceData;

/**
 * Reads the rendering preferences of RenderingPreferenceKeys, with their defaults.
 */
public class TSRenderingPreferenceTailor
{
	/**
	 * The preference data read.
	 */
	private TSPreferenceData preferenceData;

	/**
	 * Creates a tailor that reads the given preference data.
	 *
	 * @param preferenceData  the preference data.
	 */
	public TSRenderingPreferenceTailor(TSPreferenceData preferenceData)
	{
		this.preferenceData = preferenceData;
	}

	/**
	 * Returns whether the graph's background color is drawn; true when unset.
	 */
	public boolean isDrawGraphBackgroundColor()
	{
		return preferenceData.getBooleanValue(
			RenderingPreferenceKeys.DRAW_GRAPH_BACKGROUND_COLOR, true);
	}

	/**
	 * Returns whether the graph's background image is drawn; true when unset.
	 */
	public boolean isDrawGraphBackgroundImage()
	{
		return preferenceData.getBooleanValue(
			RenderingPreferenceKeys.DRAW_GRAPH_BACKGROUND_IMAGE, true);
	}

	/**
	 * Returns whether the grid is drawn; true when unset.
	 */
	public boolean isDrawGrid()
	{
		return preferenceData.getBooleanValue(RenderingPreferenceKeys.DRAW_GRID, true);
	}

	/**
	 * Returns whether nodes are drawn before edges; false when unset.
	 */
	public boolean isDrawNodesBeforeEdges()
	{
		return preferenceData.getBooleanValue(
			RenderingPreferenceKeys.DRAW_NODES_BEFORE_EDGES, false);
	}

	/**
	 * Returns whether only selected objects are drawn; false when unset.
	 */
	public boolean isDrawSelectedOnly()
	{
		return preferenceData.getBooleanValue(RenderingPreferenceKeys.DRAW_SELECTED_ONLY, false);
	}

	/**
	 * Returns whether selected objects look selected; true when unset.
	 */
	public boolean isDrawSelectionState()
	{
		return preferenceData.getBooleanValue(
			RenderingPreferenceKeys.DRAW_SELECTION_STATE, true);
	}

	/**
	 * Returns whether moving objects are drawn in full rather than as
	 * outlines; false when unset.
	 */
	public boolean isOpaqueMovement()
	{
		return preferenceData.getBooleanValue(RenderingPreferenceKeys.OPAQUE_MOVEMENT, false);
	}
}
