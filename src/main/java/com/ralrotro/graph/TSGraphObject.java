package com.ralrotro.graph;

/**
 * An object of a graph: a graph itself, or anything that a graph holds.
 */
public interface TSGraphObject
{
}
