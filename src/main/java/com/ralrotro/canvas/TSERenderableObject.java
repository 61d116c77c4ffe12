package com.ralrotro.canvas;

/**
 * An object that a canvas draws beside the graph, after it.
 */
public interface TSERenderableObject
{
}
