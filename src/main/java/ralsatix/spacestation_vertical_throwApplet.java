/*
 * Runs the model as an applet. init builds the model, attached to the parent frame with the
 * drawingFrame view when one exists and without a frame otherwise. It then takes the model's
 * simulation and view and calls initEmersion. Reset, initialize and stop are passed on to the
 * model.
 */
package ralsatix;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class spacestation_vertical_throwApplet extends LauncherApplet
{
   /**
    * This is called when the applet is initialized
    */
  @Override
  public void init () {
    super.init();
    // The code base and an empty path are added as resource search paths before the model is
    // built.
    ResourceLoader.addSearchPath(this.getCodeBase()+"");
    ResourceLoader.addSearchPath("");
    if (getParentFrame()!=null && getParentFrame() instanceof Frame)     // Application
      _model = new spacestation_vertical_throw("drawingFrame", getParentFrame(), this.getCodeBase(), this, null, true);
    else                                                                  // Applet
      _model = new spacestation_vertical_throw(null, null, this.getCodeBase(), this, null, true);

    _simulation = _model.getSimulation();
    _view = _model.getView();
    _simulation.initEmersion();
  }// end of init ()

  @Override
  public void _reset () { _model._reset(); }
  @Override
  public void _initialize () { _model._initialize(); }
  @Override
  public void stop () { _model._onExit(); }


  static {
    // In a static block these flags are set when the class is initialised, before any applet
    // instance is created.
    OSPRuntime.loadTranslatorTool  = false;
    OSPRuntime.loadVideoTool       = false;
    OSPRuntime.loadDataTool        = false;
    OSPRuntime.loadFourierTool     = false;
    OSPRuntime.loadExportTool      = false;
  }

} // end of spacestation_vertical_throwApplet class
