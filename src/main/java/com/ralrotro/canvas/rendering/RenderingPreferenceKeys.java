package com.ralrotro.canvas.rendering;

/**
 * This class holds constants used in the preference data.
 */
public class RenderingPreferenceKeys {

    /**
     * Key for the rendering context preference: indicates if background color of the graph should be drawn.
     */
    public static final String DRAW_GRAPH_BACKGROUND_COLOR = "rendering:drawGraphBackgroundColor";

    /**
     * Key for the rendering context preference: indicates if background image of the graph should be drawn.
     */
    public static final String DRAW_GRAPH_BACKGROUND_IMAGE = "rendering:drawGraphBackgroundImage";

    /**
     * Key for the rendering context preference: indicates if grid should be shown.
     */
    public static final String DRAW_GRID = "rendering:drawGrid";

    /**
     * Key for the rendering context preference: indicates if nodes should drawn before edges in a graph drawing process.
     */
    public static final String DRAW_NODES_BEFORE_EDGES = "rendering:drawNodesBeforeEdges";

    /**
     * Key for the rendering context preference: indicates if only selected objects should be drawn.
     */
    public static final String DRAW_SELECTED_ONLY = "rendering:drawSelectedOnly";

    /**
     * Key for the rendering context preference: indicates if the selection state of an object should be drawn.
     */
    public static final String DRAW_SELECTION_STATE = "rendering:drawSelectionState";

    /**
     * Key for the rendering context preference: indicates if moving graph object should be drawn opaque or not.
     */
    public static final String OPAQUE_MOVEMENT = "rendering:opaqueMovement";

}
