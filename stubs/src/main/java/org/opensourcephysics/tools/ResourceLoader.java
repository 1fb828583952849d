// Stand-in for the drawing library's resource loader: this program loads no resource, so no search path is kept.
package org.opensourcephysics.tools;

public class ResourceLoader {
	public static void addSearchPath(String path) {}
}
