// Stand-in for the simulation framework's link to an external application: none is connected here.
package org.colos.ejs.library.external;

public class ExternalApp {
	public void resetIC() {}
}
