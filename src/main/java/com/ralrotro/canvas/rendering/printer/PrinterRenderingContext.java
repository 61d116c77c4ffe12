package com.ralrotro.canvas.rendering.printer;

import com.ralrotro.canvas.printer.TSPrinterCanvasPreferenceTailor;
import com.ralrotro.canvas.rendering.TSRenderingPreferenceTailor;
import com.ralrotro.canvas.rendering.awt.AwtRenderingContext;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;
import com.ralrotro.graphicaldrawing.grid.TSGrid;

/**
 * Specialized rendering context class for printer rendering.
 * 
 *
 */
public class PrinterRenderingContext extends AwtRenderingContext {

    /**
     * Constructor
     *
     * @param graphics TSEGraphics
     */
    public PrinterRenderingContext(TSEGraphics graphics) {
        super(graphics);
    }
    
    /**
     * Renders the background of the graph ui given in the specified graph
     * using the preference data relevant to the printer canvas.
     *
     * @param graph The graph whose ui is to be rendered.
     */
    public void drawGraphUI(TSEGraph graph) {
        // Tailors are built from the current preference data on each call, since the base class's
        // tailor is private. The background colour and the image each need both the printer
        // background flag and the matching rendering flag.
        TSRenderingPreferenceTailor prefTailor =
                new TSRenderingPreferenceTailor(getPreferenceData());
        
        TSPrinterCanvasPreferenceTailor printPrefTailor = 
            new TSPrinterCanvasPreferenceTailor(getPreferenceData());

        // DRAW GRAPH'S UI
        graph.getGraphUI().drawBackground(getGraphics(),
                                          getClipBounds(),
                                          printPrefTailor.isBackgroundPrinted()
                                          && prefTailor.
                                          isDrawGraphBackgroundColor(),
                                          printPrefTailor.isBackgroundPrinted()
                                          && prefTailor.
                                          isDrawGraphBackgroundImage());

    }
    
    /**
     * Draws the specified grid using the current transform.
     * 
     * @param grid The grid to be drawn.
     */
    public void drawGrid(TSGrid grid) {      
        TSRenderingPreferenceTailor prefTailor =
                new TSRenderingPreferenceTailor(getPreferenceData());
        
        TSPrinterCanvasPreferenceTailor printPrefTailor = 
            new TSPrinterCanvasPreferenceTailor(getPreferenceData());
        
        // The grid is printed only when both the rendering grid flag and the printer grid flag are
        // on. With no clip, it is bounded by the transform's world bounds.
        if(prefTailor.isDrawGrid() && printPrefTailor.isGridPrinted()) {
            TSConstRect grid_clip = getClipBounds();
            
            if(getClipBounds() == null) {
                grid_clip = getTransform().getWorldBounds();
            }
            
            grid.draw(getGraphics(), grid_clip);
        }
    }
}
