package com.ralrotro.canvas.printer;

import com.ralrotro.util.preference.TSPreferenceData;

/**
 * Reads the printer canvas preferences of PrinterCanvasPreferenceKeys that
 * printing reads.
 */
public class TSPrinterCanvasPreferenceTailor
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
	public TSPrinterCanvasPreferenceTailor(TSPreferenceData preferenceData)
	{
		this.preferenceData = preferenceData;
	}

	/**
	 * Returns whether the graph's background is printed; false when unset.
	 */
	public boolean isBackgroundPrinted()
	{
		return preferenceData.getBooleanValue(
			PrinterCanvasPreferenceKeys.BACKGROUND_PRINTED, false);
	}

	/**
	 * Returns whether the grid is printed; false when unset.
	 */
	public boolean isGridPrinted()
	{
		return preferenceData.getBooleanValue(PrinterCanvasPreferenceKeys.GRID_PRINTED, false);
	}
}
