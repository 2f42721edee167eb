// Stand-in: the points that a trace has gathered, joined by lines.
package org.opensourcephysics.displayejs;

public class InteractiveTrace extends InteractivePoligon { }
