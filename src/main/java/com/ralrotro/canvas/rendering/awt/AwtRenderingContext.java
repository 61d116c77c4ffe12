package com.ralrotro.canvas.rendering.awt;

import com.ralrotro.canvas.TSERenderableObject;
import com.ralrotro.canvas.rendering.TSRenderingContext;
import com.ralrotro.canvas.rendering.TSRenderingPreferenceTailor;
import com.ralrotro.drawing.TSConnector;
import com.ralrotro.drawing.TSLabel;
import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graphicaldrawing.TSEConnector;
import com.ralrotro.graphicaldrawing.TSEConnectorLabel;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSEEdgeLabel;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.TSENodeLabel;
import com.ralrotro.graphicaldrawing.TSEObject;
import com.ralrotro.graphicaldrawing.TSEPNode;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.graphicaldrawing.awt.TSEGraphics;
import com.ralrotro.graphicaldrawing.grid.TSGrid;
import com.ralrotro.util.preference.TSPreferenceData;

import java.awt.Shape;

/**
 * A basic implementation of the rendering context for drawing using the AWT
 * graphics library. By drawing, we mean that the graph ui's draw function is
 * called. A rendering context defines what clipping region should be used
 * during drawing and whether the current selection state of an object should be
 * drawn. This is a basic implementation that defines the most used values.
 * New parameters can be added by simply creating and using a subclass of the
 * rendering context. 
 * <p>
 * Each time a different type of rendering must be performed, the rendering
 * context's parameters should be changed accordingly before invoking the
 * drawXxx() methods.
 */
public class AwtRenderingContext implements TSRenderingContext {

    /**
     * Package-private. Code outside this package, including the printer context subclass, reaches
     * it through getGraphics.
     */
    TSEGraphics graphics;

    /**
     * Null means no clipping. It holds the last value passed to setClipBounds.
     */
    TSConstRect clipBounds = null;
    
    /**
     * The clip the graphics had when init ran; end puts it back.
     */
    Shape savedClip = null;

    /**
     * Stays null until setPreferenceData is called, which also creates the tailor. drawObject,
     * drawGraphUI and drawGrid all use the tailor, so preference data must be set before drawing.
     */
    TSPreferenceData preferenceData = null;
    
    /**
     * Rendering preference tailor
     */
    private TSRenderingPreferenceTailor preferenceTailor;

    /**
     * Constructor specifying the graphics context to which the rendering 
     * context must render.
     *
     * @param newGraphics TSEGraphics
     */
    public AwtRenderingContext(TSEGraphics newGraphics) {
        graphics = newGraphics;
    }

    /**
     * Initializes the rendering context to be used.
     *
     * @param newClipBounds Specifies clipping rectangle in device coordinates
     * to be used during rendering. Specify null if all should be rendered.
     */
    public void init(TSConstRect newClipBounds) {
        // Save the clip before setClipBounds replaces it. In the other order the new clip would be
        // saved and end could not restore the caller's clip. A second init without an end in
        // between overwrites the saved clip.
        savedClip = graphics.getClip();
        setClipBounds(newClipBounds);
    }

    /**
     * Ends use of the rendering context. Any clean up is performed.
     */
    public void end() {
        graphics.setClip(savedClip);
    }
    
    /**
     * Retrieves the current clipping rectangle.
     *
     * @return Current clipping rectangle used during rendering. Null if all is
     * rendered.
     */
    public TSConstRect getClipBounds() {
        return clipBounds;
    }

    /**
     * Sets the clipping rectangle to be used during rendering.
     *
     * @param newClipBounds Rectangle to use for clipping during rendering. Specify null
     * if all should be rendered.
     */
    public void setClipBounds(TSConstRect newClipBounds) {
        clipBounds = newClipBounds;
        // The field and the graphics clip are set together. end restores only the graphics clip
        // and leaves this field at its last value.
        graphics.setClip(clipBounds);
    }
    
    /**
     * Draws the object using a graph object's <code>draw()</code> method.
     * @param object TSEObject
     */
    private void drawObject(TSEObject object) {
        // This only matters for objects not treated as dragged. A dragged, selected object is
        // drawn with its selected look whatever this setting is.
        boolean drawSelectionState = 
            preferenceTailor.isDrawSelectionState();
        
        // draw object that is visible
        if (object.isVisible()) {
            
            // First check if object is currently being dragged.
            boolean inDrag = object.isDragged();
            
            // If it is not currently being dragged then check if object is
            // part of parts of objects currently being dragged.
            if (!inDrag && !preferenceTailor.isOpaqueMovement()) {
                
                
                // Check if object is label or connector.
                TSEObject checkObject = object;
                // With opaque movement off, an object counts as moving along with its owner. A
                // label follows its owner, a connector label follows its connector and then that
                // connector's owner, and a connector follows its owner. The casts require each
                // owner to be a TSEObject.
                if (object instanceof TSLabel) {
                    checkObject = (TSEObject) object.getOwner();
                    
                    // Check if owner is being dragged.
                    inDrag = checkObject.isDragged();
                    
                    // check owner of owner of connector label
                    if (!inDrag && checkObject instanceof TSConnector) {
                        checkObject = (TSEObject) checkObject.getOwner();
                        inDrag = checkObject.isDragged();
                    }
                }
                else if (object instanceof TSConnector) {
                    checkObject = (TSEObject) object.getOwner();
                    
                    // Check if owner is being dragged.
                    inDrag = checkObject.isDragged();
                }
                
                // If the object is in a graph that is part of a supernode
                // and that supernode is being dragged then consider object
                // to be moving. 
                // Climb out through each child graph's parent until a dragged ancestor is found or
                // the owner graph is no longer a child graph. Everything inside a dragged parent
                // is therefore drawn as moving.
                while (checkObject.getOwnerGraph().isChildGraph() &&
                       !inDrag) {
                    checkObject = checkObject.getOwnerGraph().getParent();
                    inDrag = checkObject.isDragged();
                }
            }
                
            // Draw the object.
            if (!inDrag) {
                // Not dragged: the object is drawn in full, with the selected look only when
                // drawSelectionState is on.
                if (object.isSelected() && drawSelectionState) {
                    object.getUI().drawSelected(graphics);
                }
                else {
                    object.getUI().draw(graphics);
                }
            }
            else {
                // With opaque movement, dragged objects are drawn in full; otherwise only their
                // outline is drawn, selected or not.
                if (preferenceTailor.isOpaqueMovement()) {
                    if (!object.isSelected()) {
                        object.getUI().draw(graphics);
                    }
                    else {
                        object.getUI().drawSelected(graphics);
                    }
                }
                else {
                    if (!object.isSelected()) {
                        object.getUI().drawOutline(graphics);
                    }
                    else {
                        object.getUI().drawSelectedOutline(graphics);
                    }
                }
            }
        }
    }

    /**
     * Renders the background of the graph ui given in the specified graph using
     * the current rendering context parameters.
     *
     * @param graph The graph who's ui is to be rendered.
     */
    public void drawGraphUI(TSEGraph graph) {
        // DRAW GRAPH'S UI
        graph.getGraphUI().drawBackground(graphics,
                                          getClipBounds(),
                                          preferenceTailor.
                                          isDrawGraphBackgroundColor(),
                                          preferenceTailor.
                                          isDrawGraphBackgroundImage());

    }

    /**
     * Renders the node ui given in the specified node using the current rendering 
     * context parameters.
     *
     * @param node The node who's ui is to be rendered.
     */
    public void drawNodeUI(TSENode node) {
        drawObject(node);
    }

    /**
     * Renders the visual cues of the node ui given in the specified node if
     * the node is visible.
     *
     */
    public void drawNodeUIVisualCues(TSENode node) {
        // Visual cues depend only on visibility, not on drag or selection state.
        if (node.isVisible()) {
            node.getNodeUI().drawVisualCues(graphics);
        }
    }

    /**
     * Renders the edge ui given in the specified edge using the current rendering 
     * context parameters.
     *
     * @param edge The edge who's ui is to be rendered.
     */
    public void drawEdgeUI(TSEEdge edge) {
        drawObject(edge);
    }

    /**
     * Renders the edge label ui given in the specified edge label using the current rendering 
     * context parameters.
     *
     * @param label The edge label who's ui is to be rendered.
     */
    public void drawEdgeLabelUI(TSEEdgeLabel label) {
        drawObject(label);
    }

    /**
     * Renders the node label ui given in the specified node label using the current rendering 
     * context parameters.
     *
     * @param label The node label who's ui is to be rendered.
     */
    public void drawNodeLabelUI(TSENodeLabel label) {
        drawObject(label);
    }

    /**
     * Renders the connector label ui given in the specified connector label using the current rendering
     * context parameters.
     *
     * @param label The connector label who's ui is to be rendered.
     */
    public void drawConnectorLabelUI(TSEConnectorLabel label) {
        drawObject(label);
    }

    /**
     * Renders the connector ui given in the specified connector using the current rendering 
     * context parameters.
     *
     * @param connector The connector who's ui is to be rendered.
     */
    public void drawConnectorUI(TSEConnector connector) {
        drawObject(connector);
    }

    /**
     * Renders the node ui given in the specified node using the current rendering 
     * context parameters.
     *
     * @param node The node who's ui is to be rendered.
     */
    public void drawPathNodeUI(TSEPNode node) {
        drawObject(node);
    }

    /**
     * Draws the specified <code>TSERenderableObject</code> instance without
     * clipping.
     *
     * @param renderableObject <code>TSERenderableObject</code> instance, which
     * implements the physical drawing of itself
     */
    public void drawRenderableObject(TSERenderableObject renderableObject) {
        // Clipping is removed here and not restored. Later draws through this context stay
        // unclipped until setClipBounds, init or end is called.
        setClipBounds(null);
        ((TSEGraphicsRenderableObject) renderableObject).draw(graphics);
    }

    /**
     * Draws the specified grid using the current transform.
     *
     * @param grid The grid to be drawn.
     */
    public void drawGrid(TSGrid grid) {
        if(preferenceTailor.isDrawGrid()) {
            // With no clip rectangle, the grid is bounded by the transform's world bounds.
            TSConstRect grid_clip = getClipBounds();          
            if (getClipBounds() == null) {
                grid_clip = getTransform().getWorldBounds();
            }  
            grid.draw(graphics, grid_clip);
        }
    }

    /**
     * Retrieves the transform currently used in this rendering context.
     *
     * @return Transform object currently used.
     */
    public TSTransform getTransform() {
        // The transform is held by the graphics object, not by this context.
        return graphics.getTSTransform();
    }

    /**
     * Sets the transform to be used by the rendering context.
     *
     * @param newTransform Transform to use.
     */
    public void setTransform(TSTransform newTransform) {
        graphics.setTSTransform(newTransform);
    }
    
    /**
     * Starts a graph object ui group; nothing is drawn here.
     */
    public void startGroup(TSGraphObject group) {
    	// do nothing
    }
    
    /**
     * Ends a graph object ui group; nothing is drawn here.
     */
    public void endGroup() {
    	// do nothing
    }

	/**
	 * Gets preference data
	 */
	public TSPreferenceData getPreferenceData() {
		return preferenceData;
	}

	/**
	 * Sets preference data
	 */
	public void setPreferenceData(TSPreferenceData preferenceData) {
		this.preferenceData = preferenceData;
		// The tailor is rebuilt on every call, so it wraps the data just passed in.
		this.preferenceTailor = new TSRenderingPreferenceTailor(preferenceData);
	}

	/**
	 * Returns the graphics
	 * 
	 * @return the graphics
	 */
	public TSEGraphics getGraphics() {
		return graphics;
	}
}
